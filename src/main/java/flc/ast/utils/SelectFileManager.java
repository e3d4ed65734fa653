package flc.ast.utils;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;

/**
 * The files picked in the transfer tabs. {@link #files} is the very list of
 * {@link SelectFileHolder#selectList}, so what the tabs add is what the send button reads.
 */
public class SelectFileManager {
    private static final SelectFileManager INSTANCE = new SelectFileManager();

    public final ArrayList<SelectFileBean> files = SelectFileHolder.getInstance().selectList;

    private SelectFileManager() {
    }

    public static SelectFileManager getInstance() {
        return INSTANCE;
    }
}
