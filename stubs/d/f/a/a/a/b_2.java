/** Stand-in for an unidentified obfuscated Rx helper (not served by any registry): the lifecycle transformer already sets the schedulers. */
package d.f.a.a.a;

import io.reactivex.ObservableTransformer;

public class b_2 {
    public static <T> ObservableTransformer<T, T> a() {
        return upstream -> upstream;
    }
}
