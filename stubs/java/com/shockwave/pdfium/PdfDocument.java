package com.shockwave.pdfium;

import android.graphics.RectF;

import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for pdfium's PdfDocument (see PdfiumCore): the pages' sizes; no metadata, outline or links. */
public class PdfDocument {
    final List<Size> pageSizes = new ArrayList<>();

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        public RectF getBounds() {
            return new RectF();
        }

        public Integer getDestPageIdx() {
            return null;
        }

        public String getUri() {
            return null;
        }
    }
}
