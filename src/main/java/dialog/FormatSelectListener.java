package dialog;

/**
 * FormatDialog's listener as VideoFormatFieldCallback names it.
 */
public interface FormatSelectListener extends callback.FormatListener {
}
