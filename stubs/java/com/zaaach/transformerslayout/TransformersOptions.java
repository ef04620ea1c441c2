// Stand-in for TransformersLayout's TransformersOptions: settings that would override a TransformersLayout's own; the code passes none.
package com.zaaach.transformerslayout;

public class TransformersOptions {
}
