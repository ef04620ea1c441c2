// Plain stand-in for Fresco's entry point: builds a controller that names the image to show.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class Fresco {

    public static ControllerBuilder newDraweeControllerBuilder() {
        return new ControllerBuilder();
    }

    public static class ControllerBuilder {
        private Uri uri;

        public ControllerBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public ControllerBuilder setAutoPlayAnimations(boolean autoPlay) {
            return this;
        }

        public DraweeController build() {
            final Uri shown = uri;
            return () -> shown;
        }
    }
}
