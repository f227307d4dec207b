package app.platform.core.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;

import app.ui.barcode.BarcodeTaskHolder;

import android.graphics.Bitmap;

import util.text.StringDecoder;

import app.platform.core.ui.image.ImageRotator;
import app.platform.runtime.core.log.ErrorLog;

import java.util.EnumMap;
import java.util.Map;

/**
 * Convenience methods for obtaining a {@link Bitmap} of a bar code image.
 */
public class BarcodeBitmaps {
  public static final String[] strings;

  static {
    String[] ss = new String[10];
    // these results are not kept
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    decodeChars(encodeChars(""));
    ss[0] = decodeChars(encodeChars(""));
    ss[1] = decodeChars(encodeChars(""));
    ss[2] = decodeChars(encodeChars(""));
    ss[3] = decodeChars(encodeChars(""));
    ss[4] = decodeChars(encodeChars(""));
    ss[5] = decodeChars(encodeChars(""));
    ss[6] = decodeChars(encodeChars(""));
    ss[7] = decodeChars(encodeChars(""));
    ss[8] = decodeChars(encodeChars(""));
    ss[9] = decodeChars(encodeChars(""));
    strings = ss;
  }

  /**
   * Build a bar code image Bitmap.
   * 
   * @param barcodeSettings
   *          the bar code content, format, colors, size and rotation flags
   * @return the bar code image, or null if there is no format or the task is no longer running
   */
  public static final Bitmap toBitmap(BarcodeSettings barcodeSettings) throws WriterException {
    if (barcodeSettings.format == null) {
      return null;
    }
    Bitmap bitmap;
    com.google.zxing.common.BitMatrix result;
    MultiFormatWriter writer = new MultiFormatWriter();
    
    Map<EncodeHintType,Object> hint = new EnumMap<>(EncodeHintType.class);      
    hint.put(EncodeHintType.CHARACTER_SET, strings[0]);
    int flags = barcodeSettings.flags;
    boolean rotate = ((flags & 1048576) > 0 || (flags & 1572864) == 1572864);
    int width = rotate ? barcodeSettings.height : barcodeSettings.width;
    int height = rotate ? barcodeSettings.width : barcodeSettings.height;
    
    // square image with the smaller side
    boolean adapted = false;
    if (barcodeSettings.format == BarcodeFormat.DATA_MATRIX){
      if (width > height){
        width = height;
      }
      else if (height>width)
        height = width;
      adapted = true;
    }

    result = writer.encode(barcodeSettings.text, barcodeSettings.format, width, height, hint);
    
    // stop when the task is no longer running
    BarcodeTaskHolder cancelChecker = barcodeSettings.cancelChecker;
    if (cancelChecker != null && !cancelChecker.isTaskRunning()){
      return null;
    }

    int twidth = result.getWidth();
    int theight = result.getHeight(); 
    
    if (adapted && (twidth != width && theight != height)){
      int fill_factor_x = width / twidth;
      int fill_factor_y = height / theight;
      int fill_factor = (fill_factor_x > fill_factor_y) ? fill_factor_y : fill_factor_x;
      int[] pixels = new int[width * height];
      long nbMatrixPixels = 0;
      int offset = 0;
      for (int y = 0; y < theight; y++)
      {
        int fill_offset = 0;
        for (int fy = 0; fy < fill_factor; fy++)
        {
          for (int x = 0; x < twidth; x++){
            int col = result.get(x, y)?barcodeSettings.foreground:barcodeSettings.background;
            for (int fx = 0; fx < fill_factor; fx++)
                pixels[offset + x * fill_factor + fill_offset + fx] = col;
            // every 1000 pixels, leave this line when the task is no longer running
            if (nbMatrixPixels % 1000 == 0){
              if (cancelChecker != null && !cancelChecker.isTaskRunning()){
                break;
              }
            }
            nbMatrixPixels++;
          }
          fill_offset += width;
        }
        offset += width * fill_factor;
      }
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
    else{
      int[] pixels = new int[twidth * theight];
      long nbLines = 0;
      for (int y = 0; y < theight; y++)
      {
        int offset = y * twidth;
        for (int x = 0; x < twidth; x++)
        {
          pixels[offset + x] = result.get(x, y)?barcodeSettings.foreground:barcodeSettings.background;
          
          // leave this line when the task is no longer running
          if (nbLines % 1000 == 0){
            if (cancelChecker!=null && !cancelChecker.isTaskRunning()){
              break;
            }
          }
        }
        // counted once per line
        nbLines++;
      }
      bitmap = Bitmap.createBitmap(twidth, theight, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, twidth, 0, 0, twidth, theight);
    }
    
    // stop when the task is no longer running
    if (cancelChecker != null && !cancelChecker.isTaskRunning()){
      return null;
    }
    
    //On adapte l'image
    int nRotation = 0;
    flags = barcodeSettings.flags;
    if ((flags & 1572864) == 1572864)
      nRotation = 90;
    else if ((flags & 524288) == 524288)
      nRotation = 180;
    else if ((flags & 1048576) == 1048576)
      nRotation = 270;
    if (nRotation != 0)
      bitmap = ImageRotator.rotate(bitmap, nRotation, Integer.MIN_VALUE, Integer.MIN_VALUE);
    
    return bitmap;
  }

  /**
   * Maps a bar code type number to its format, or null if the type is unknown.
   */
  public static final BarcodeFormat formatForCode(int typeCodeBarres) {
    switch (typeCodeBarres){
      case 1:
        return BarcodeFormat.UPC_A;
      case 2:
        return BarcodeFormat.UPC_E;
      case 3:
        return BarcodeFormat.EAN_13;
      case 4:
        return BarcodeFormat.EAN_8;
      case 5:
        return BarcodeFormat.CODE_128;
      case 6:
        return BarcodeFormat.CODE_39;
      case 10:
        return BarcodeFormat.CODE_93;
      case 15:
        return BarcodeFormat.ITF;
      case 17:
        return BarcodeFormat.CODABAR;
      case 21:
        return BarcodeFormat.DATA_MATRIX;
      case 22:
        return BarcodeFormat.PDF_417;
      case 23:
        return BarcodeFormat.QR_CODE;
      case 25:
        return BarcodeFormat.AZTEC;
      default:
          ErrorLog.logMessage(strings[2]);
    }
    return null;
  }
  
  
  /**
   * Get a formatted string representation of the code bar 
   * @param text the codebar text to be formatted
   * @param format the format of the bar code
   * @param codebarType selects the prefix added for the first mapped format
   * @return a formatted code bar
   */  
  public static String formatText(String text, BarcodeFormat format, int codebarType) {
  
    if (format == null)
      return text;
  
    StringBuilder formattedText = new StringBuilder();
  
    switch (FormatOrdinalMap.formatOrdinals[format.ordinal()]) {
      case 1:
        String prefix;
        switch (codebarType) {
          case 1:
            prefix = strings[5];
            break;
          case 2:
            prefix = strings[4];
            break;
          case 3:
            prefix = strings[6];
            break;
          default:
            return text;
        }
        text = StringDecoder.concat(formattedText, prefix, text);
        break;

      case 2:
        int size = text.length();
        if (size > 8){
          formattedText.append(text);
          for (int i = size - 1; i > 0; i--) {
            //remove every '0' after the first character
            if (formattedText.charAt(i) == '0'){
              formattedText.deleteCharAt(i);
            }
          }
          text = formattedText.toString();
        }
      break;
    }
    
    return text;
  }
  
  
  /**
   * XORs each character with a key that repeats every five characters.
   */
  public static String decodeChars(char[] charRay){
    for (int i = 0, iLen = charRay.length; iLen > i; i++)
      charRay[i] ^= (i % 5 == 0 ? 78 : i % 5 == 1 ? 21 : i % 5 == 2 ? 107 : i % 5 == 3 ? 24 : 46);
    return StringDecoder.fromChars(charRay);
  }
  
  
  /**
   * Flips the first character of strings shorter than two characters.
   */
  public static char[] encodeChars(String str){
    char[] charRay = str.toCharArray();
    if (charRay.length == 1)
      charRay[0] ^= 46;
    return charRay;
  }
}
