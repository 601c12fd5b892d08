package app.navigation;

import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;

/**
 * Holds a shared {@link UriDecoder_Factory} instance.
 */
public abstract class UriDecoderHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final UriDecoder_Factory factory = new UriDecoder_Factory();
}
