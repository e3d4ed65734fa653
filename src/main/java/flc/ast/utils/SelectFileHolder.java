package flc.ast.utils;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;

/**
 * Holds the one list of files picked for transfer (shared with {@link SelectFileManager#files}).
 */
public class SelectFileHolder {
    private static final SelectFileHolder INSTANCE = new SelectFileHolder();

    public final ArrayList<SelectFileBean> selectList = new ArrayList<>();

    private SelectFileHolder() {
    }

    public static SelectFileHolder getInstance() {
        return INSTANCE;
    }
}
