package app.controls.fields.image;

/**
 * An image field whose animation can be set up by parameter.
 */
public interface ImageControl
{
  /**
   * Sets one animation parameter of the image.
   * @param name The parameter name.
   * @param value The parameter value.
   */
  void setParamAnimationImage(String name, int value);
}
