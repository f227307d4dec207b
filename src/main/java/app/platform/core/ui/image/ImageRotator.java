/*
 * Builds a rotation matrix and redraws the whole bitmap through it into a new bitmap.
 */
package app.platform.core.ui.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates images.
 */
public class ImageRotator
{
  /**
   * Rotates a bitmap.
   * @param bitmap The image.
   * @param degrees The angle, clockwise.
   * @param pivotX The x of the rotation centre, Integer.MIN_VALUE for the centre of the image.
   * @param pivotY The y of the rotation centre, Integer.MIN_VALUE for the centre of the image.
   * @return The rotated image.
   */
  public static Bitmap rotate(Bitmap bitmap,
                              int degrees,
                              int pivotX,
                              int pivotY)
  {
    Matrix matrix = new Matrix();
    // Integer.MIN_VALUE stands for the centre; float division keeps half pixels, so a width of 101
    // gives a pivot x of 50.5.
    matrix.postRotate(degrees,
                      pivotX == Integer.MIN_VALUE ? bitmap.getWidth() / 2f : pivotX,
                      pivotY == Integer.MIN_VALUE ? bitmap.getHeight() / 2f : pivotY);
    // The result is sized to the rotated bounds, so a 100x50 image turned 90 degrees comes out
    // 50x100; true asks for filtering when pixels are resampled.
    return Bitmap.createBitmap(bitmap,
                               0,
                               0,
                               bitmap.getWidth(),
                               bitmap.getHeight(),
                               matrix,
                               true);
  }
}
