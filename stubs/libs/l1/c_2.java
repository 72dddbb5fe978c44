// Stand-in under the renamed name that the decompiled code uses for androidx.core.view.ContentInfoCompat's
// builders (b_2 = BuilderCompat with b = setLinkUri, a = setExtras; a_2 = the API 31 builder, c_3 the
// older one); both hand on to ContentInfoCompat.Builder, which picks the right one itself.
package l1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void b(Uri linkUri);

        void a(Bundle extras);

        ContentInfoCompat build();
    }

    public static class a_2 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void b(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void a(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static final class c_3 extends a_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
