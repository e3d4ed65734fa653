package dialog;

/**
 * FormatDialog's listener as VideoFormatFieldCallback names it.
 */
public interface SelectListener extends callback.FormatListener {
}
