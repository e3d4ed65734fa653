/*
 * Turns an inflated layout's root view and its layout id into a binding object, with one case per
 * layout. Every call builds a new binding and nothing is cached. Cases that pass views rely on the
 * argument order matching the constructor's parameters, and any id without a case yields null.
 */
package flc.ast;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Layout id to binding, for the androidx.databinding stand-in (DataBindingUtil). Impls built from the root alone find
 * their views with mapBindings; the others are handed theirs, looked up by the ids of the Impl's sViewsWithIds table
 * (a "root" view is the layout root itself); the (Object, View, int) ones have no views.
 */
public class DataBinderMapperImpl {

    /**
     * The switch can use R.layout fields as case labels only because those ids are compile-time
     * constants, as they are in an application module. The component c goes to every constructor
     * unchanged. root must be the view inflated from layoutId, because each lookup searches only
     * root's own subtree.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent c, View root, int layoutId) {
        // A new layout needs a case here; without one the default returns null and the caller gets
        // no binding.
        switch (layoutId) {
            // Every activity case from here through activity_video_gif passes only c and root, so
            // no lookups happen in this method for them.
            case R.layout.activity_add_pic:
                return new ActivityAddPicBindingImpl(c, root);
            case R.layout.activity_add_video:
                return new ActivityAddVideoBindingImpl(c, root);
            case R.layout.activity_collect_pic:
                return new ActivityCollectPicBindingImpl(c, root);
            case R.layout.activity_collect_pic_detail:
                return new ActivityCollectPicDetailBindingImpl(c, root);
            case R.layout.activity_collect_video:
                return new ActivityCollectVideoBindingImpl(c, root);
            case R.layout.activity_file_scan_qr:
                return new ActivityFileScanQrBindingImpl(c, root);
            case R.layout.activity_file_transfer:
                return new ActivityFileTransferBindingImpl(c, root);
            case R.layout.activity_gif_make:
                return new ActivityGifMakeBindingImpl(c, root);
            case R.layout.activity_home:
                // Home, play, search, sel_video and setting are built from the classes without the
                // Impl suffix, with the same two arguments.
                return new ActivityHomeBinding(c, root);
            case R.layout.activity_local_pic:
                return new ActivityLocalPicBindingImpl(c, root);
            case R.layout.activity_local_video:
                return new ActivityLocalVideoBindingImpl(c, root);
            case R.layout.activity_pic_album:
                return new ActivityPicAlbumBindingImpl(c, root);
            case R.layout.activity_pic_detail:
                return new ActivityPicDetailBindingImpl(c, root);
            case R.layout.activity_play:
                return new ActivityPlayBinding(c, root);
            case R.layout.activity_play_landscape:
                return new ActivityPlayLandscapeBindingImpl(c, root);
            case R.layout.activity_pri_pic_detail:
                return new ActivityPriPicDetailBindingImpl(c, root);
            case R.layout.activity_privacy_file:
                return new ActivityPrivacyFileBindingImpl(c, root);
            case R.layout.activity_privacy_video:
                return new ActivityPrivacyVideoBindingImpl(c, root);
            case R.layout.activity_search:
                return new ActivitySearchBinding(c, root);
            case R.layout.activity_sel_tool_video:
                return new ActivitySelToolVideoBindingImpl(c, root);
            case R.layout.activity_sel_video:
                return new ActivitySelVideoBinding(c, root);
            case R.layout.activity_setting:
                return new ActivitySettingBinding(c, root);
            case R.layout.activity_video_album:
                return new ActivityVideoAlbumBindingImpl(c, root);
            case R.layout.activity_video_format:
                return new ActivityVideoFormatBindingImpl(c, root);
            case R.layout.activity_video_gif:
                return new ActivityVideoGifBindingImpl(c, root);
            case R.layout.activity_video_handle:
                // Thirteen views follow root, in the exact order of the constructor's parameters.
                // Swapping two views of the same type still compiles but binds the wrong view.
                // Swapping views of different types fails at run time.
                return new ActivityVideoHandleBindingImpl(c, root, root.findViewById(R.id.trackView),
                        root.findViewById(R.id.ivPlay), root.findViewById(R.id.ivVideoHandleBack), root.findViewById(R.id.llClip1),
                        root.findViewById(R.id.llClip2), root.findViewById(R.id.llClip3), root.findViewById(R.id.sbProgress),
                        root.findViewById(R.id.tvTime), root.findViewById(R.id.tvClip), root.findViewById(R.id.tvClip2),
                        root.findViewById(R.id.tvClip3), root.findViewById(R.id.tvCut), root.findViewById(R.id.ivSelect));
            case R.layout.dialog_audio_edit_style:
                // findViewById is generic, so each result is cast to the type of the parameter it
                // fills. A view of another class throws ClassCastException here, and an id absent
                // from this layout passes null.
                return new DialogAudioEditStyleBindingImpl(c, root, root.findViewById(R.id.tvDelete),
                        root.findViewById(R.id.tvEncrypt), root.findViewById(R.id.tvRenameItem), root.findViewById(R.id.tvRename),
                        root.findViewById(R.id.tvShareItem), root.findViewById(R.id.tvDuration), root.findViewById(R.id.tvMediaName),
                        root.findViewById(R.id.tvSize));
            case R.layout.dialog_collect_edit_style:
                // This shares many ids with dialog_edit_style but has no tvDelete or tvRename, so
                // its list is shorter. Copying one list into the other case would misalign every
                // argument after ivCover.
                return new DialogCollectEditStyleBindingImpl(c, root, root.findViewById(R.id.ivDialogCollect),
                        root.findViewById(R.id.ivCover), root.findViewById(R.id.tvEncrypt), root.findViewById(R.id.tvRenameItem),
                        root.findViewById(R.id.tvShareItem), root.findViewById(R.id.tvDuration), root.findViewById(R.id.tvMediaName),
                        root.findViewById(R.id.tvSize));
            case R.layout.dialog_delete_album:
                // Like the other cases that end in 0, no ids are looked up here, so renaming an id
                // in this layout cannot break this line.
                return new DialogDeleteAlbumBindingImpl(c, root, 0);
            case R.layout.dialog_edit_style:
                return new DialogEditStyleBindingImpl(c, root, root.findViewById(R.id.ivDialogCollect),
                        root.findViewById(R.id.ivCover), root.findViewById(R.id.tvDelete), root.findViewById(R.id.tvEncrypt),
                        root.findViewById(R.id.tvRenameItem), root.findViewById(R.id.tvRename), root.findViewById(R.id.tvShareItem),
                        root.findViewById(R.id.tvDuration), root.findViewById(R.id.tvMediaName), root.findViewById(R.id.tvSize));
            case R.layout.dialog_file_send_show_qr:
                return new DialogFileSendShowQrBindingImpl(c, root, root.findViewById(R.id.ivQrCode),
                        root.findViewById(R.id.tvDeviceName), root.findViewById(R.id.tvFileSize), root.findViewById(R.id.tvSendTime));
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(c, root, root.findViewById(R.id.recycleView));
            case R.layout.dialog_hide_mode:
                return new DialogHideModeBindingImpl(c, root, 0);
            case R.layout.dialog_info_style:
                return new DialogInfoStyleBindingImpl(c, root, root.findViewById(R.id.tvInfoTime),
                        root.findViewById(R.id.tvTime), root.findViewById(R.id.tvInfoName), root.findViewById(R.id.tvFormat),
                        root.findViewById(R.id.tvInfoPath), root.findViewById(R.id.tvResolution), root.findViewById(R.id.tvArrangeExt));
            case R.layout.dialog_play_info:
                return new DialogPlayInfoBindingImpl(c, root, 0);
            case R.layout.dialog_pri_edit_style:
                // This list starts at ivCover, without ivDialogCollect, so even its first view
                // argument differs from dialog_edit_style's.
                return new DialogPriEditStyleBindingImpl(c, root, root.findViewById(R.id.ivCover),
                        root.findViewById(R.id.tvDelete), root.findViewById(R.id.tvEncrypt), root.findViewById(R.id.tvRenameItem),
                        root.findViewById(R.id.tvRename), root.findViewById(R.id.tvShareItem), root.findViewById(R.id.tvDuration),
                        root.findViewById(R.id.tvMediaName), root.findViewById(R.id.tvSize));
            case R.layout.dialog_pri_style_choose_layout:
                // Both this and dialog_style_choose_layout start with tvDetailStyle and
                // tvGridStyle; only the general one adds the four arrange views for time, ext,
                // name and size.
                return new DialogPriStyleChooseLayoutBindingImpl(c, root, root.findViewById(R.id.tvDetailStyle),
                        root.findViewById(R.id.tvGridStyle));
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(c, root, root.findViewById(R.id.sbProgress),
                        root.findViewById(R.id.tvArrangeSize));
            case R.layout.dialog_question_style:
                return new DialogQuestionStyleBindingImpl(c, root, root.findViewById(R.id.recycleView));
            case R.layout.dialog_rename_style:
                return new DialogRenameStyleBindingImpl(c, root, root.findViewById(R.id.etRename),
                        root.findViewById(R.id.ivRenameCancel), root.findViewById(R.id.ivRenameConfirm), root.findViewById(R.id.tvArrangeSize));
            case R.layout.dialog_set_answer:
                // The answer dialog receives the answer field, the change and confirm actions, and
                // tvQuestion, which SetAnswerQuestionListener fills with the picked question.
                return new DialogSetAnswerBindingImpl(c, root, root.findViewById(R.id.etAnswer),
                        root.findViewById(R.id.tvChange), root.findViewById(R.id.tvConfirm), root.findViewById(R.id.tvQuestion),
                        root.findViewById(R.id.tvAnswerTitle));
            case R.layout.dialog_set_password:
                return new DialogSetPasswordBindingImpl(c, root, root.findViewById(R.id.gestureLockLayout),
                        root.findViewById(R.id.textView1), root.findViewById(R.id.textView2));
            case R.layout.dialog_style_choose_layout:
                return new DialogStyleChooseLayoutBindingImpl(c, root, root.findViewById(R.id.tvDetailStyle),
                        root.findViewById(R.id.tvGridStyle), root.findViewById(R.id.tvArrangeTime), root.findViewById(R.id.tvArrangeExt),
                        root.findViewById(R.id.tvArrangeName), root.findViewById(R.id.tvArrangeSize));
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(c, root, root.findViewById(R.id.ivPlay),
                        root.findViewById(R.id.discImage), root.findViewById(R.id.ivPre), root.findViewById(R.id.tvNext),
                        root.findViewById(R.id.playerLayout), root.findViewById(R.id.rvAudio), root.findViewById(R.id.tvNoData),
                        root.findViewById(R.id.tvPlayName), root.findViewById(R.id.tvPlayTime));
            case R.layout.fragment_file:
                // fragment_file and fragment_format each pass an eventContainer, but each is found
                // under its own root, so the two bindings never share that view.
                return new FragmentFileBindingImpl(c, root, root.findViewById(R.id.eventContainer),
                        root.findViewById(R.id.ivAddAlbum), root.findViewById(R.id.audioTabLine), root.findViewById(R.id.filePicTabLine),
                        root.findViewById(R.id.ivFileLock), root.findViewById(R.id.audioTabText), root.findViewById(R.id.filePicTabText));
            case R.layout.fragment_format:
                return new FragmentFormatBindingImpl(c, root, root.findViewById(R.id.eventContainer),
                        root.findViewById(R.id.event5Container), root.findViewById(R.id.ivSelVideo), root.findViewById(R.id.rlReceive),
                        root.findViewById(R.id.rlTransfer), root.findViewById(R.id.rlVideoHandle), root.findViewById(R.id.rlVideoGif));
            case R.layout.fragment_home:
                // As with the home activity, the home fragment binding is built from root alone.
                return new FragmentHomeBinding(c, root);
            case R.layout.fragment_local_video:
                return new FragmentLocalVideoBindingImpl(c, root, root.findViewById(R.id.llPermission),
                        root.findViewById(R.id.rvVideo), root.findViewById(R.id.emptyView));
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(c, root, root.findViewById(R.id.layoutCollect),
                        root.findViewById(R.id.layoutLocal), root.findViewById(R.id.rvAlbum), root.findViewById(R.id.tvPicCollectCount),
                        root.findViewById(R.id.tvLocalPicCount));
            case R.layout.fragment_transfer_audio:
                return new FragmentTransferAudioBindingImpl(c, root, root.findViewById(R.id.rvAudio),
                        root.findViewById(R.id.tvNoData));
            case R.layout.fragment_transfer_pic:
                return new FragmentTransferPicBindingImpl(c, root, root.findViewById(R.id.rvPic),
                        root.findViewById(R.id.tvPicEmpty));
            case R.layout.fragment_transfer_video:
                return new FragmentTransferVideoBindingImpl(c, root, root.findViewById(R.id.rvVideo),
                        root.findViewById(R.id.emptyView));
            case R.layout.fragment_video_album:
                return new FragmentVideoAlbumBindingImpl(c, root, root.findViewById(R.id.layoutCollectVideo),
                        root.findViewById(R.id.layoutLocalVideo), root.findViewById(R.id.rvAlbum), root.findViewById(R.id.tvVideoCollectCount),
                        root.findViewById(R.id.tvLocalVideoCount));
            case R.layout.item_add_video:
                // The five item layouts that take the 0 form (add video, local video, sel audio,
                // sel video, sel video1) get no view lookups here.
                return new ItemAddVideoBindingImpl(c, root, 0);
            case R.layout.item_local_video:
                return new ItemLocalVideoBindingImpl(c, root, 0);
            case R.layout.item_play_list:
                // root itself is cast to LinearLayout, so this layout's root element must be a
                // LinearLayout or the cast throws ClassCastException; root then also fills the
                // view parameter.
                return new ItemPlayListBindingImpl(c, root, (LinearLayout) root);
            case R.layout.item_rv_content_style:
                // findViewById also tests root itself, so tvContent may be the root or any
                // descendant.
                return new ItemRvContentStyleBindingImpl(c, root, root.findViewById(R.id.tvContent));
            case R.layout.item_rv_format_style:
                // As with item_play_list, the root is cast, here to StkRelativeLayout, before
                // tvName is looked up under it.
                return new ItemRvFormatStyleBindingImpl(c, root, (StkRelativeLayout) root,
                        root.findViewById(R.id.tvName));
            case R.layout.item_sel_audio:
                return new ItemSelAudioBindingImpl(c, root, 0);
            case R.layout.item_sel_video:
                return new ItemSelVideoBindingImpl(c, root, 0);
            // item_sel_video1 is a separate layout id with its own binding class, even though it
            // takes the same 0 form as item_sel_video.
            case R.layout.item_sel_video1:
                return new ItemSelVideo1BindingImpl(c, root, 0);
            // An unknown id returns null instead of throwing, so the error appears only where the
            // caller first uses the binding.
            default:
                return null;
        }
    }
}
