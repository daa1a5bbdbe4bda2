// Stand-in: ZXing's EAN13Writer under a renamed name; hands on to the real one
package com.ean;

import com.barcode.BarcodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.EnumMap;

public final class Ean13Writer implements BarcodeWriter {
    public Ean13Writer(int unused) {
    }

    @Override
    public BitMatrix encodeEan13(String contents, BarcodeFormat format, int width, int height, EnumMap hints) {
        return new EAN13Writer().encode(contents, format, width, height, hints);
    }
}
