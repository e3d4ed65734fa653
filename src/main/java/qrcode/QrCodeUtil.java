package qrcode;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

public class QrCodeUtil {
    /** A sizePx×sizePx QR code of content. */
    public static Bitmap createQrBitmap(int sizePx, String content) {
        return CodeUtils.createQRCode(content, sizePx);
    }
}
