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

    public static ViewDataBinding getDataBinder(DataBindingComponent c, View root, int layoutId) {
        switch (layoutId) {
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
                return new ActivityVideoHandleBindingImpl(c, root, root.findViewById(2131296364),
                        root.findViewById(2131296758), root.findViewById(2131296817), root.findViewById(2131297558),
                        root.findViewById(2131297559), root.findViewById(2131297560), root.findViewById(2131297789),
                        root.findViewById(2131297995), root.findViewById(2131298073), root.findViewById(2131298074),
                        root.findViewById(2131298075), root.findViewById(2131298087), root.findViewById(2131298725));
            case R.layout.dialog_audio_edit_style:
                return new DialogAudioEditStyleBindingImpl(c, root, root.findViewById(2131297989),
                        root.findViewById(2131298001), root.findViewById(2131298008), root.findViewById(2131298050),
                        root.findViewById(2131298066), root.findViewById(2131298083), root.findViewById(2131298088),
                        root.findViewById(2131298090));
            case R.layout.dialog_collect_edit_style:
                return new DialogCollectEditStyleBindingImpl(c, root, root.findViewById(2131296813),
                        root.findViewById(2131296818), root.findViewById(2131298001), root.findViewById(2131298008),
                        root.findViewById(2131298066), root.findViewById(2131298083), root.findViewById(2131298088),
                        root.findViewById(2131298090));
            case R.layout.dialog_delete_album:
                return new DialogDeleteAlbumBindingImpl(c, root, 0);
            case R.layout.dialog_edit_style:
                return new DialogEditStyleBindingImpl(c, root, root.findViewById(2131296813),
                        root.findViewById(2131296818), root.findViewById(2131297989), root.findViewById(2131298001),
                        root.findViewById(2131298008), root.findViewById(2131298050), root.findViewById(2131298066),
                        root.findViewById(2131298083), root.findViewById(2131298088), root.findViewById(2131298090));
            case R.layout.dialog_file_send_show_qr:
                return new DialogFileSendShowQrBindingImpl(c, root, root.findViewById(2131296850),
                        root.findViewById(2131297992), root.findViewById(2131297998), root.findViewById(2131298069));
            case R.layout.dialog_format_style:
                return new DialogFormatStyleBindingImpl(c, root, root.findViewById(2131297766));
            case R.layout.dialog_hide_mode:
                return new DialogHideModeBindingImpl(c, root, 0);
            case R.layout.dialog_info_style:
                return new DialogInfoStyleBindingImpl(c, root, root.findViewById(2131297987),
                        root.findViewById(2131297995), root.findViewById(2131297996), root.findViewById(2131298002),
                        root.findViewById(2131298018), root.findViewById(2131298051), root.findViewById(2131298067));
            case R.layout.dialog_play_info:
                return new DialogPlayInfoBindingImpl(c, root, 0);
            case R.layout.dialog_pri_edit_style:
                return new DialogPriEditStyleBindingImpl(c, root, root.findViewById(2131296818),
                        root.findViewById(2131297989), root.findViewById(2131298001), root.findViewById(2131298008),
                        root.findViewById(2131298050), root.findViewById(2131298066), root.findViewById(2131298083),
                        root.findViewById(2131298088), root.findViewById(2131298090));
            case R.layout.dialog_pri_style_choose_layout:
                return new DialogPriStyleChooseLayoutBindingImpl(c, root, root.findViewById(2131298007),
                        root.findViewById(2131298011));
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(c, root, root.findViewById(2131297789),
                        root.findViewById(2131298076));
            case R.layout.dialog_question_style:
                return new DialogQuestionStyleBindingImpl(c, root, root.findViewById(2131297766));
            case R.layout.dialog_rename_style:
                return new DialogRenameStyleBindingImpl(c, root, root.findViewById(2131296510),
                        root.findViewById(2131296716), root.findViewById(2131296724), root.findViewById(2131298076));
            case R.layout.dialog_set_answer:
                return new DialogSetAnswerBindingImpl(c, root, root.findViewById(2131296509),
                        root.findViewById(2131296712), root.findViewById(2131296713), root.findViewById(2131297972),
                        root.findViewById(2131297973));
            case R.layout.dialog_set_password:
                return new DialogSetPasswordBindingImpl(c, root, root.findViewById(2131296564),
                        root.findViewById(2131298021), root.findViewById(2131298022));
            case R.layout.dialog_style_choose_layout:
                return new DialogStyleChooseLayoutBindingImpl(c, root, root.findViewById(2131298007),
                        root.findViewById(2131298011), root.findViewById(2131298019), root.findViewById(2131298067),
                        root.findViewById(2131298072), root.findViewById(2131298076));
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(c, root, root.findViewById(2131296758),
                        root.findViewById(2131296760), root.findViewById(2131296763), root.findViewById(2131296768),
                        root.findViewById(2131297551), root.findViewById(2131297761), root.findViewById(2131297976),
                        root.findViewById(2131298038), root.findViewById(2131298041));
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(c, root, root.findViewById(2131296515),
                        root.findViewById(2131296706), root.findViewById(2131296715), root.findViewById(2131296757),
                        root.findViewById(2131296778), root.findViewById(2131297975), root.findViewById(2131298030));
            case R.layout.fragment_format:
                return new FragmentFormatBindingImpl(c, root, root.findViewById(2131296515),
                        root.findViewById(2131296516), root.findViewById(2131296807), root.findViewById(2131297730),
                        root.findViewById(2131297731), root.findViewById(2131297732), root.findViewById(2131297745));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(c, root);
            case R.layout.fragment_local_video:
                return new FragmentLocalVideoBindingImpl(c, root, root.findViewById(2131297565),
                        root.findViewById(2131297772), root.findViewById(2131298089));
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(c, root, root.findViewById(2131296721),
                        root.findViewById(2131296743), root.findViewById(2131297760), root.findViewById(2131297980),
                        root.findViewById(2131298013));
            case R.layout.fragment_transfer_audio:
                return new FragmentTransferAudioBindingImpl(c, root, root.findViewById(2131297761),
                        root.findViewById(2131297976));
            case R.layout.fragment_transfer_pic:
                return new FragmentTransferPicBindingImpl(c, root, root.findViewById(2131297768),
                        root.findViewById(2131298031));
            case R.layout.fragment_transfer_video:
                return new FragmentTransferVideoBindingImpl(c, root, root.findViewById(2131297772),
                        root.findViewById(2131298089));
            case R.layout.fragment_video_album:
                return new FragmentVideoAlbumBindingImpl(c, root, root.findViewById(2131296723),
                        root.findViewById(2131296746), root.findViewById(2131297760), root.findViewById(2131297981),
                        root.findViewById(2131298017));
            case R.layout.item_add_video:
                return new ItemAddVideoBindingImpl(c, root, 0);
            case R.layout.item_local_video:
                return new ItemLocalVideoBindingImpl(c, root, 0);
            case R.layout.item_play_list:
                return new ItemPlayListBindingImpl(c, root, (LinearLayout) root);
            case R.layout.item_rv_content_style:
                return new ItemRvContentStyleBindingImpl(c, root, root.findViewById(2131297985));
            case R.layout.item_rv_format_style:
                return new ItemRvFormatStyleBindingImpl(c, root, (StkRelativeLayout) root,
                        root.findViewById(2131298020));
            case R.layout.item_sel_audio:
                return new ItemSelAudioBindingImpl(c, root, 0);
            case R.layout.item_sel_video:
                return new ItemSelVideoBindingImpl(c, root, 0);
            case R.layout.item_sel_video1:
                return new ItemSelVideo1BindingImpl(c, root, 0);
            default:
                return null;
        }
    }
}
