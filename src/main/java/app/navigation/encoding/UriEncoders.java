/*
 * Holds one shared UriEncoder_Factory instance, created when the class loads.
 */
package app.navigation.encoding;

import com.norriria.watts.core.navigation.encoder.UriEncoder_Factory;

public abstract class UriEncoders {

    public static final UriEncoder_Factory uriEncoderFactory = new UriEncoder_Factory();
}
