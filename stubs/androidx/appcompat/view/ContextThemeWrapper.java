// Stand-in for androidx.appcompat's ContextThemeWrapper (appcompat is left off the class path).
// Glide's DrawableDecoderCompat names it; the JVM's verifier must load it before Glide can load a
// placeholder or error drawable. Without appcompat's AppCompatResources, Glide then falls back to
// ResourcesCompat, as it does on a device without appcompat.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
