/*
 * Fills list rows for one kind of item chosen by type at construction. getLayoutId picks the row
 * layout, and convert casts the item to the bean that kind expects and writes its thumbnail, texts
 * and selection look into that layout. Thumbnails load through Glide from the item's path, sizes
 * print through ConvertUtils.byte2FitMemorySize with precision 0, and durations print through
 * TimeUtil.getMmss. getItemViewType gives 1 for every type.
 */
package app.media.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAudioBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyPicLibraryBean;
import flc.ast.bean.MyVideoBean;

import stark.common.basic.utils.TimeUtil;

public final class MediaItemProvider extends BaseItemProvider {
    /**
     * Row kind: 0, 2 and 7 take SelectMediaEntity, 1 takes MyColorBean, 3 MyPicLibraryBean, 4
     * MyAudioBean, 5 and 6 MyVideoBean, and any other value MyAlbumBean. The item handed to
     * convert must be of that class or its cast fails.
     */
    public final int type;

    public MediaItemProvider(int type) {
        this.type = type;
    }

    @Override
    public final int getItemViewType() {
        // Each branch returns 1, so the view type is the same whatever type holds.
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain every id that convert uses for the same type. Types 5 and 6 bind
        // the same ids into different layouts, and any type outside 0 to 7 reuses type 3's layout.
        switch (type) {
            case 0:
                return R.layout.item_play_list;
            case 1:
                return R.layout.item_select_color;
            case 2:
                return R.layout.item_audio;
            case 3:
                return R.layout.item_my_pic_lib_list;
            case 4:
                return R.layout.item_my_audio_list;
            case 5:
                return R.layout.item_sel_video;
            case 6:
                return R.layout.item_my_video_list;
            case 7:
                return R.layout.item_check_img_list;
            default:
                return R.layout.item_my_pic_lib_list;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            case 0: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.iv_item_play_list));
                helper.setText(R.id.tv_play_list_name, selectMediaEntity.getMediaName());
                helper.setText(R.id.tv_play_list_size, ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
                helper.setText(R.id.tv_play_list_duration, TimeUtil.getMmss(selectMediaEntity.getDuration()));

                // Rows are recycled, so both branches set the background, the second to
                // transparent. "#1A2D53FF" is AARRGGBB with alpha 0x1A, which is 26 of 255, about
                // 10 percent opacity.
                if (selectMediaEntity.isChecked()) {
                    helper.setBackgroundColor(R.id.ll_item_play_list, Color.parseColor("#1A2D53FF"));
                } else {
                    helper.setBackgroundColor(R.id.ll_item_play_list, Color.TRANSPARENT);
                }
                break;
            }
            case 1: {
                MyColorBean myColorBean = (MyColorBean) item;
                // getColor must return a string Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB, or binding throws IllegalArgumentException.
                helper.setBackgroundColor(R.id.color_view, Color.parseColor(myColorBean.getColor()));

                // INVISIBLE rather than GONE keeps the tick's space, so the row keeps its size
                // whether or not the color is selected.
                if (myColorBean.isSelect()) {
                    helper.getView(R.id.iv_color_select).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.iv_color_select).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 2: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                // Binds only thumbnail, size and duration; this layout gets no name.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.iv_item_media));
                helper.setText(R.id.tv_item_media_size, ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
                helper.setText(R.id.tv_item_media_duration, TimeUtil.getMmss(selectMediaEntity.getDuration()));
                break;
            }
            case 3: {
                MyPicLibraryBean myPicLibraryBean = (MyPicLibraryBean) item;
                // A non-empty list shows its first entry as cover, loaded by Glide against the row
                // view; an empty one shows ic_default_bg.
                if (myPicLibraryBean.getList().size() != 0 && myPicLibraryBean.getList() != null) {
                    Glide.with(helper.itemView).load(myPicLibraryBean.getList().get(0)).into((ImageView) helper.getView(R.id.iv_item_my_album));
                } else {
                    helper.setImageResource(R.id.iv_item_my_album, R.drawable.ic_default_bg);//默认图
                }
                helper.setText(R.id.tv_item_my_album_name, myPicLibraryBean.getName());
                // The count text is num_format filled with the list size, for example 12 for a
                // twelve-entry list.
                helper.setText(R.id.tv_item_my_album_num, getContext().getString(R.string.num_format, myPicLibraryBean.getList().size()));
                break;
            }
            case 4: {
                MyAudioBean myAudioBean = (MyAudioBean) item;
                helper.setText(R.id.tv_item_my_audio_name, myAudioBean.getName());
                helper.setText(R.id.tv_item_my_audio_size, ConvertUtils.byte2FitMemorySize(myAudioBean.getSize(), 0));
                helper.setText(R.id.tv_item_my_audio_duration, TimeUtil.getMmss(myAudioBean.getDuration()));

                // Same tint and transparent reset as type 0, here driven by isSelected.
                if (myAudioBean.isSelected()) {
                    helper.getView(R.id.ll_item_my_audio).setBackgroundColor(Color.parseColor("#1A2D53FF"));
                } else {
                    helper.getView(R.id.ll_item_my_audio).setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }
            case 5: {
                MyVideoBean myVideoBean = (MyVideoBean) item;
                Glide.with(getContext()).load(myVideoBean.getPath()).into((ImageView) helper.getView(R.id.iv_item_sel_video));
                helper.setText(R.id.tv_sel_video_name, myVideoBean.getName());
                helper.setText(R.id.tv_sel_video_size, ConvertUtils.byte2FitMemorySize(myVideoBean.getSize(), 0));
                helper.setText(R.id.tv_sel_video_duration, TimeUtil.getMmss(myVideoBean.getDuration()));
                break;
            }
            case 6: {
                // Same binding as type 5, so item_my_video_list must hold the item_sel_video ids
                // used here.
                MyVideoBean myVideoBean = (MyVideoBean) item;
                Glide.with(getContext()).load(myVideoBean.getPath()).into((ImageView) helper.getView(R.id.iv_item_sel_video));
                helper.setText(R.id.tv_sel_video_name, myVideoBean.getName());
                helper.setText(R.id.tv_sel_video_size, ConvertUtils.byte2FitMemorySize(myVideoBean.getSize(), 0));
                helper.setText(R.id.tv_sel_video_duration, TimeUtil.getMmss(myVideoBean.getDuration()));
                break;
            }
            case 7: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) helper.getView(R.id.iv_check_img_item));
                helper.setText(R.id.tv_img_item_duration, TimeUtil.getMmss(selectMediaEntity.getDuration()));
                // GONE, unlike the INVISIBLE of type 1, frees the mark's space when the image is
                // unchecked.
                if (selectMediaEntity.isChecked()) {
                    helper.getView(R.id.v_check_img_select).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.v_check_img_select).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                MyAlbumBean myAlbumBean = (MyAlbumBean) item;
                // The cover is the path of the album's first video, an empty album falls back to
                // ic_default_album, and the count uses num_video_format.
                if (myAlbumBean.getList().size() != 0 && myAlbumBean.getList() != null) {
                    Glide.with(helper.itemView).load(myAlbumBean.getList().get(0).getPath()).into((ImageView) helper.getView(R.id.iv_item_my_album));
                } else {
                    helper.setImageResource(R.id.iv_item_my_album, R.drawable.ic_default_album);//默认图
                }
                helper.setText(R.id.tv_item_my_album_name, myAlbumBean.getName());
                helper.setText(R.id.tv_item_my_album_num,getContext().getString(R.string.num_video_format, myAlbumBean.getList().size()));
                break;
            }
        }
    }
}
