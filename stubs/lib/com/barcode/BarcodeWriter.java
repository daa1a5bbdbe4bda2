// Stand-in: ZXing's Writer in the renamed form merged code implements
package com.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeWriter {
    BitMatrix encodeEan13(String contents, BarcodeFormat format, int width, int height, EnumMap hints);
}
