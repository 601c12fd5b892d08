/*
 * Predicate that matches an Apache HttpCore NameValuePair whose name is exactly equal,
 * case-sensitive, to a fixed string. All three kinds compare names the same way and differ only in
 * which side equals is called on. and, or and negate use the default Predicate composition for
 * every kind.
 */
package app.http.uri;


import java.util.function.Predicate;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.net.URIBuilder;

public final class NameValuePredicate implements Predicate {
    public final int kind;
    public final String name;

    /**
     * The name comes first and the kind second, the reverse of the field order.
     */
    public NameValuePredicate(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        String str = this.name;
        NameValuePair nameValuePair = (NameValuePair) obj;
        // Kinds 0 and 1 call equals on the pair's name, so a pair with a null name throws
        // NullPointerException. The default kind calls equals on the stored name, so it returns
        // false for a pair with a null name but throws if the stored name is null.
        switch (i) {
            case 0:
                int i2 = URIBuilder.a;
                return nameValuePair.getName().equals(str);
            case 1:
                int i3 = URIBuilder.a;
                return nameValuePair.getName().equals(str);
            default:
                int i4 = URIBuilder.a;
                return str.equals(nameValuePair.getName());
        }
    }
}
