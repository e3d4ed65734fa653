/*
 * Carries out the menu actions for one audio row, found by its position in the fragment's shown
 * list. Share, copy and rename work here on that entry's path. Delete and the info and rename
 * dialogs are handed back to the fragment.
 */
package app.ast.fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import listener.AudioEditListener;
import listener.ItemActionListener;
import media.MediaQuery;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

import java.io.File;

import flc.ast.R;

public final class AudioItemActionCallback implements AudioEditListener, ItemActionListener {
    public final AudioFragment fragment;
    public final int position;

    @Override
    public void share() {
        IntentUtil.shareVideo( fragment.mContext, AudioFragment.getListShow( fragment ).get( position ).getPath() );
    }

    @Override
    public void deleteItem() {
        AudioFragment.callDelete( fragment, position );
    }

    @Override
    public void showInfoDialog() {
        AudioFragment.callShowInfoDialog( fragment, position );
    }

    @Override
    public void showRenameDialog() {
        AudioFragment.callShowRenameDialog( fragment, position );
    }

    @Override
    public void copyToPrivacy() {
        // The copy goes to a generated path under /myPrivacyFile that keeps the source's
        // extension, so song.mp3 gives a name ending in .mp3.
        String path = FileUtil.generateFilePath("/myPrivacyFile", "." + FileUtils.getFileExtension(AudioFragment.getListShow( fragment ).get( position ).getPath() ));
        FileUtils.copy(AudioFragment.getListShow( fragment ).get( position ).getPath(), path);
        ToastUtils.showShort( fragment.getString( R.string.add_privacy_success ) );
    }

    @Override
    public void rename(String newName) {
        // The new name keeps the old extension: newName "clip" on a path ending in b.mp3 becomes
        // clip.mp3.
        StringBuilder sb = new StringBuilder().append(newName).append(".");
        sb.append( FileUtils.getFileExtension( (AudioFragment.getListShow( fragment ).get( position ).getPath()) ) );
        AudioBean bean = AudioFragment.getListShow( fragment ).get( position );
        if (FileUtils.rename(bean.getPath(), sb.toString())) {
            // The media store is told the new full path only when the rename succeeds; that path
            // is the old parent folder joined with the new name.
            MediaQuery.renamed(fragment.mContext, bean.getUri(), new File(new File(bean.getPath()).getParent(), sb.toString()).getPath());
        }
        // The list is reloaded whether or not the rename worked.
        AudioFragment.callGetData( fragment );
    }

    public AudioItemActionCallback(AudioFragment fragment, int position) {
        this.fragment = fragment;

        this.position = position;
    }
}
