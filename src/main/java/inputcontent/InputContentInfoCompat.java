/*
 * Holds a content URI, its description and a link URI behind an interface with two backings: a
 * platform InputContentInfo on API 25 and up, and plain fields below that. Callers read everything
 * through impl. requestPermission and getInfo only do something on the API 25 backing, so code
 * must not expect a non-null getInfo below API 25.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    /**
     * The backing is chosen once, by SDK level, at construction.
     */
    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.impl = Build.VERSION.SDK_INT >= 25 ?
                new Api25Impl(contentUri, description, linkUri) :
                new BaseImpl(contentUri, description, linkUri);
    }

    /**
     * Uses the given backing as is, with no SDK check.
     */
    public InputContentInfoCompat(InputContentInfoImpl impl) {
        this.impl = impl;
    }

    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the underlying platform object when there is one, otherwise null.
         */
        Object getInfo();
    }

    public static final class BaseImpl implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public Object getInfo() {
            // No platform object exists on this backing.
            return null;
        }
    }

    public static final class Api25Impl implements InputContentInfoImpl {
        public final InputContentInfo info;

        /**
         * The cast throws if the argument is not an InputContentInfo.
         */
        public Api25Impl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            // Constructing the platform class needs API 25, which the SDK check in the outer
            // constructor ensures.
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // This call may throw; performCommit catches the exception and returns false.
            this.info.requestPermission();
        }

        @Override
        public Object getInfo() {
            return this.info;
        }
    }
}
