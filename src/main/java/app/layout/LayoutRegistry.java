/*
 * Maps layout tag strings to layout resource ids for three file-transfer fragment layouts, filled
 * once when the class loads.
 */
package app.layout;

import java.util.HashMap;

import mapping.LayoutMapper;

import flc.ast.R;

public abstract class LayoutRegistry {
  /**
   * The initial capacity of 3 matches the three entries added below.
   */
  public static final HashMap layoutIds = new HashMap(3);

  static {
    LayoutMapper.putLayoutIds(R.layout.fragment_ft_file_receive, layoutIds, "layout/fragment_ft_file_receive_0", R.layout.fragment_ft_file_send, "layout/fragment_ft_file_send_0");
    // Added directly, unlike the two entries above, which go through LayoutMapper.
    layoutIds.put("layout/fragment_ft_show_qr_0", R.layout.fragment_ft_show_qr);
  }
}
