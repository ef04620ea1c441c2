// Plain stand-in for Fresco's DraweeController: what a SimpleDraweeView shows (an image's uri).
package com.facebook.drawee.interfaces;

import android.net.Uri;

public interface DraweeController {
    Uri getUri();
}
