/* Stand-in for BouncyCastle's ASN1EncodableVector under its minified name. */
package q1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<u1.a_2> items = new ArrayList<>();

    public void a(u1.a_2 item) {
        items.add(item);
    }
}
