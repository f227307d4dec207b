package app.platform.core.common.types;

/**
 * A barcode object (content, type and drawing options).
 */
public interface Barcode
{
}
