/*
 * Packs seven unrelated one-argument functions into one class. The int mode chosen at construction
 * selects a branch of apply, and source is the captured value that the branch casts and uses.
 * Modes 0 to 2 work with Material colour types: a fixed palette, a fixed tone, and a lookup keyed
 * by Hct. Modes 3, 4, 5 and every other value serve request routing: choosing an authority,
 * building a path resolver, looking up a per-authority function, and rewriting route patterns.
 * Both fields are final, so an instance always runs the same branch, and andThen and compose keep
 * the default Function behaviour.
 */
package app.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;


import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.hc.core5.http.impl.routing.PathRoute;
import org.apache.hc.core5.http.impl.routing.RequestRouter;
import org.apache.hc.core5.http.protocol.UriPatternType;
import org.apache.hc.core5.net.URIAuthority;

import routing.PathRouteResolver;
import routing.RouteMatcher;

public final class ColorSchemeFunction implements Function {
    public final int mode;
    public final Object source;

    public ColorSchemeFunction(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts source and obj to the types it expects, so a mode paired with the
        // wrong source fails with ClassCastException at the first apply, not at construction.
        // Modes 0 and 1 cast the scheme only as a type check and return a value fixed by source.
        switch (this.mode) {
            case 0:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return (TonalPalette) this.source;
            case 1:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                return Double.valueOf(((Hct) this.source).getTone());
            case 2:
                // The result of c() is cast to HashMap and looked up by the Hct argument, so a key
                // that is absent yields null rather than a Double.
                return (Double) ((HashMap) ((TemperatureCache) this.source).c()).get((Hct) obj);
            case 3:
                URIAuthority uRIAuthority = (URIAuthority) this.source;
                RequestRouter.Entry entry = (RequestRouter.Entry) obj;
                URIAuthority uRIAuthority2 = RequestRouter.LOCAL_AUTHORITY;
                URIAuthority uRIAuthority3 = entry.uriAuthority;
                // The fallback order is the entry's own authority, then source, then
                // LOCAL_AUTHORITY. For example, an entry with a null authority and a null source
                // yields LOCAL_AUTHORITY.
                if (uRIAuthority3 == null) {
                    if (uRIAuthority == null) {
                        uRIAuthority = RequestRouter.LOCAL_AUTHORITY;
                    }
                    return uRIAuthority;
                }
                return uRIAuthority3;
            case 4:
                UriPatternType uriPatternType = (UriPatternType) this.source;
                List list = (List) obj;
                URIAuthority uRIAuthority4 = RequestRouter.LOCAL_AUTHORITY;
                // URI_PATTERN and URI_PATTERN_IN_ORDER share PatternFunction(6) and differ only in
                // RouteMatcher mode. REGEX uses PatternFunction(7), and any other constant throws.
                switch (uriPatternType) {
                    case URI_PATTERN:
                        return new PathRouteResolver(new PatternFunction(6), new RouteMatcher(0), list);
                    case URI_PATTERN_IN_ORDER:
                        return new PathRouteResolver(new PatternFunction(6), new RouteMatcher(1), list);
                    case REGEX:
                        return new PathRouteResolver(new PatternFunction(7), new RouteMatcher(2), list);
                    default:
                        throw new IllegalStateException("Unexpected pattern type: " + uriPatternType);
                }
            case 5:
                return (Function) ((Map) this.source).get((URIAuthority) obj);
            default:
                PathRoute pathRoute = (PathRoute) obj;
                // Any mode outside 0 to 5 lands here: the route's pattern goes through the
                // captured function, and a new PathRoute keeps the original handler.
                return new PathRoute(((Function) this.source).apply(pathRoute.pattern), pathRoute.handler);
        }
    }

    public final Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function.super.compose(function);
        }
    }
}
