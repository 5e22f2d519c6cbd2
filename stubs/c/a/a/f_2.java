/** Stand-in for an unidentified obfuscated library's entry point (not served by any registry): keeps the configuration it is given. */
package c.a.a;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private g_2 config;

    public static f_2 a() {
        return INSTANCE;
    }

    public void c(g_2 config) {
        this.config = config;
    }
}
