/** Stand-in for an unidentified obfuscated library's configuration (not served by any registry); BaseApplication builds one for c.a.a.f_2. */
package c.a.a;

public class g_2 {

    public static class b_2 {
        public g_2 s() {
            return new g_2();
        }
    }
}
