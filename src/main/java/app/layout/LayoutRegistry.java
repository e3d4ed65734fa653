package app.layout;

import java.util.HashMap;

import mapping.LayoutMapper;

public abstract class LayoutRegistry {
  /**
   * Keyed by layout tag name; capacity 3 matches the three entries added below.
   */
  public static final HashMap layoutIds = new HashMap(3);

  static {
    LayoutMapper.putLayoutIds(2131493010, layoutIds, "layout/fragment_ft_file_receive_0", 2131493011, "layout/fragment_ft_file_send_0");
    layoutIds.put("layout/fragment_ft_show_qr_0",2131493012);
  }}
