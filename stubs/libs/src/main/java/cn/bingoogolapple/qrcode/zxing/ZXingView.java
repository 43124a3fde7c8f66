// Stand-in for BGAQRCode (README, "Stand-ins"): the scanner view (see QRCodeView) decoding with the
// served ZXing library.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String decode(Bitmap picture) {
        return QRCodeDecoder.syncDecodeQRCode(picture);
    }
}
