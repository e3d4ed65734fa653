/*
 * Fills list rows for the adapter given at construction, choosing layout and binding by type as
 * the class comment lists. Besides the item, convert reads the adapter's own state at each bind:
 * multiSelect for audio rows, checkable for picture albums, searchMode and searchKey for the two
 * video lists, and getRealDataCount for the about list. Album rows show from one to six
 * thumbnails, each passed with its selection flag to SelPictureItemAdapter.loadPicture. Video rows
 * load their thumbnails with Glide and, in search mode, color the matched part of the name.
 * getItemViewType gives 1 for every type.
 */
package app.media.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.adapter.SelPictureItemAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.adapter.SelVideoGridAdapter;
import flc.ast.bean.MyImgItemBean;
import flc.ast.bean.MyPicAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Binds rows for four adapters keyed by type: 0 is SelAudioAdapter with AudioBean, 1 is
 * SelPictureItemAdapter with MyPicAlbumBean, 2 is SelVideoAdapter and 3 is SelVideoGridAdapter, both
 * with SelectMediaEntity, and any other value is DefAboutItemAdapter with AboutItem. A mismatched
 * adapter or item fails a cast in convert.
 */
public final class MultiItemProvider
        extends BaseItemProvider {
    /**
     * Owning adapter, read on every bind rather than copied, so a change to its flags shows once
     * rows are redrawn; convert casts it to the class that type expects.
     */
    public final StkProviderMultiAdapter adapter;
    /**
     * Fixed row kind; it and the adapter's class must agree, since convert casts the adapter by
     * type.
     */
    public final int type;

    /**
     * Nothing here checks that the adapter matches type; a mismatch surfaces only when convert
     * casts it.
     */
    public MultiItemProvider(StkProviderMultiAdapter stkProviderMultiAdapter, int type) {
        this.type = type;
        this.adapter = stkProviderMultiAdapter;
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so the view type does not change with type.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Each layout must hold the ids convert uses for the same type. Types 2 and 3 bind the
        // same ids into item_sel_video and item_my_video_list.
        switch (this.type) {
            case 0:
                return R.layout.item_my_audio_list;
            case 1:
                return R.layout.item_my_pic_album;
            case 2:
                return R.layout.item_sel_video;
            case 3:
                return R.layout.item_my_video_list;
            default:
                return R.layout.item_about;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0: {
                AudioBean media = (AudioBean) obj;
                baseViewHolder.setText(R.id.tv_item_my_audio_name, media.getName());
                baseViewHolder.setText(R.id.tv_item_my_audio_size, ConvertUtils.byte2FitMemorySize(media.getSize(), 0));
                baseViewHolder.setText(R.id.tv_item_my_audio_duration, TimeUtil.getMmss(media.getDuration()));
                // With multiSelect true the per-row select icon is set GONE; with it false this
                // method leaves the icon's visibility untouched.
                if (((SelAudioAdapter) this.adapter).multiSelect) {
                    baseViewHolder.getView(R.id.iv_item_my_audio_select).setVisibility(View.GONE);
                }

                // Both branches set the background because rows are recycled. "#1A2D53FF" is
                // AARRGGBB with alpha 0x1A, which is 26 of 255 or roughly 10 percent.
                if (media.isSelected()) {
                    baseViewHolder.getView(R.id.ll_item_my_audio).setBackgroundColor(Color.parseColor("#1A2D53FF"));
                } else {
                    baseViewHolder.getView(R.id.ll_item_my_audio).setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            }
            case 1: {
                MyPicAlbumBean myPicAlbumBean = (MyPicAlbumBean) obj;
                // A null or empty image list binds nothing, leaving the row's views as they were.
                if (myPicAlbumBean.getList() != null && myPicAlbumBean.getList().size() != 0) {
                    // In checkable mode every image of the album is marked selected on the bean
                    // itself, before the cells are drawn. Each loadPicture below therefore gets
                    // true, and the mark stays on the data after the bind.
                    if (((SelPictureItemAdapter) this.adapter).checkable) {
                        for (MyImgItemBean myImgItemBean : myPicAlbumBean.getList()) {
                            myImgItemBean.setSelect(true);
                        }
                    }
                    // The cell count follows the image count, from one to six. Any other size
                    // matches no case and leaves the cells untouched. For one to three images the
                    // unused cells are INVISIBLE, so they keep their space.
                    // A recycled row may have shown more cells: hide those past the image count.
                    baseViewHolder.setGone(R.id.v_item_my_pic_album_double_1, myPicAlbumBean.getList().size() < 4)
                            .setVisible(R.id.v_item_my_pic_album_5, myPicAlbumBean.getList().size() > 4).setVisible(R.id.v_item_my_pic_album_6, myPicAlbumBean.getList().size() > 5);
                    // Worked example for five images: double_1 gets gone false since 5 < 4 fails,
                    // cell 5 gets visible true since 5 > 4 holds, and cell 6 gets visible false
                    // since 5 > 5 fails. Case 5 then shows cells 1 to 5 and loads indices 0 to 4.
                    // With seven images no case matches, so only the calls above run and no
                    // picture is loaded.
                    switch (myPicAlbumBean.getList().size()) {
                        case 1: {
                            // Every case shows the album container ll_item_my_pic_album before
                            // filling cells.
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.INVISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.INVISIBLE);
                            // loadPicture gets the adapter, the holder, the image path, the target
                            // image id, that image's select flag and the id of its select mark.
                            // Image index n always goes to cell n plus 1.
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            break;
                        }
                        case 2: {
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.INVISIBLE);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(1).getPath(), R.id.iv_item_my_pic_album_2, myPicAlbumBean.getList().get(1).isSelect(), R.id.iv_item_my_pic_album_2_select);
                            break;
                        }
                        case 3: {
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.VISIBLE);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(1).getPath(), R.id.iv_item_my_pic_album_2, myPicAlbumBean.getList().get(1).isSelect(), R.id.iv_item_my_pic_album_2_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(2).getPath(), R.id.iv_item_my_pic_album_3, myPicAlbumBean.getList().get(2).isSelect(), R.id.iv_item_my_pic_album_3_select);
                            break;
                        }
                        case 4: {
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            // double_1 is shown from four images on, which agrees with the setGone
                            // flag above that hides it below four.
                            baseViewHolder.getView(R.id.v_item_my_pic_album_double_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_4).setVisibility(View.VISIBLE);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(1).getPath(), R.id.iv_item_my_pic_album_2, myPicAlbumBean.getList().get(1).isSelect(), R.id.iv_item_my_pic_album_2_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(2).getPath(), R.id.iv_item_my_pic_album_3, myPicAlbumBean.getList().get(2).isSelect(), R.id.iv_item_my_pic_album_3_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(3).getPath(), R.id.iv_item_my_pic_album_4, myPicAlbumBean.getList().get(3).isSelect(), R.id.iv_item_my_pic_album_4_select);
                            break;
                        }
                        case 5: {
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_double_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_4).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_5).setVisibility(View.VISIBLE);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(1).getPath(), R.id.iv_item_my_pic_album_2, myPicAlbumBean.getList().get(1).isSelect(), R.id.iv_item_my_pic_album_2_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(2).getPath(), R.id.iv_item_my_pic_album_3, myPicAlbumBean.getList().get(2).isSelect(), R.id.iv_item_my_pic_album_3_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(3).getPath(), R.id.iv_item_my_pic_album_4, myPicAlbumBean.getList().get(3).isSelect(), R.id.iv_item_my_pic_album_4_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(4).getPath(), R.id.iv_item_my_pic_album_5, myPicAlbumBean.getList().get(4).isSelect(), R.id.iv_item_my_pic_album_5_select);
                            break;
                        }
                        case 6: {
                            baseViewHolder.getView(R.id.ll_item_my_pic_album).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_double_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_1).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_2).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_3).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_4).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_5).setVisibility(View.VISIBLE);
                            baseViewHolder.getView(R.id.v_item_my_pic_album_6).setVisibility(View.VISIBLE);
                            // Six is the largest count handled: all six cells are visible and each
                            // gets its image.
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(0).getPath(), R.id.iv_item_my_pic_album_1, myPicAlbumBean.getList().get(0).isSelect(), R.id.iv_item_my_pic_album_1_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(1).getPath(), R.id.iv_item_my_pic_album_2, myPicAlbumBean.getList().get(1).isSelect(), R.id.iv_item_my_pic_album_2_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(2).getPath(), R.id.iv_item_my_pic_album_3, myPicAlbumBean.getList().get(2).isSelect(), R.id.iv_item_my_pic_album_3_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(3).getPath(), R.id.iv_item_my_pic_album_4, myPicAlbumBean.getList().get(3).isSelect(), R.id.iv_item_my_pic_album_4_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(4).getPath(), R.id.iv_item_my_pic_album_5, myPicAlbumBean.getList().get(4).isSelect(), R.id.iv_item_my_pic_album_5_select);
                            SelPictureItemAdapter.loadPicture((SelPictureItemAdapter) adapter, baseViewHolder, myPicAlbumBean.getList().get(5).getPath(), R.id.iv_item_my_pic_album_6, myPicAlbumBean.getList().get(5).isSelect(), R.id.iv_item_my_pic_album_6_select);
                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                // The plain name is set first; search mode below may replace it with a colored
                // copy.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_item_sel_video));
                baseViewHolder.setText(R.id.tv_sel_video_name, selectMediaEntity.getMediaName());
                baseViewHolder.setText(R.id.tv_sel_video_size, ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
                baseViewHolder.setText(R.id.tv_sel_video_duration, TimeUtil.getMmss(selectMediaEntity.getDuration()));
                SelVideoAdapter selVideoAdapter = (SelVideoAdapter) this.adapter;
                // In search mode the first occurrence of searchKey in the name is colored, matched
                // case-sensitively by String.indexOf. Example: the name holiday.mp4 with key day
                // gives index 4, so the span runs from 4 to 7 and covers day. A name without the
                // key is shown uncolored.
                if (selVideoAdapter.searchMode) {
                    // highlight the search keyword in the name
                    int color = Color.parseColor("#0D4EFB");
                    String mediaName = selectMediaEntity.getMediaName();
                    String keyword = selVideoAdapter.searchKey;
                    SpannableStringBuilder builder = new SpannableStringBuilder(mediaName);
                    int index = mediaName.indexOf(keyword);
                    if (index != -1) {
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span
                        // is not colored.
                        builder.setSpan(new ForegroundColorSpan(color), index, keyword.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    baseViewHolder.setText(R.id.tv_sel_video_name, builder);
                }
                break;
            }
            case 3: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                // Same bindings as type 2, written into item_my_video_list through the
                // item_sel_video ids.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_item_sel_video));
                baseViewHolder.setText(R.id.tv_sel_video_name, selectMediaEntity.getMediaName());
                baseViewHolder.setText(R.id.tv_sel_video_size, ConvertUtils.byte2FitMemorySize(selectMediaEntity.getSize(), 0));
                baseViewHolder.setText(R.id.tv_sel_video_duration, TimeUtil.getMmss(selectMediaEntity.getDuration()));
                SelVideoGridAdapter gridAdapter = (SelVideoGridAdapter) this.adapter;
                // This is the same highlight as type 2, read from SelVideoGridAdapter's searchMode
                // and searchKey.
                if (gridAdapter.searchMode) {
                    // highlight the search keyword in the name
                    int color = Color.parseColor("#0D4EFB");
                    String mediaName = selectMediaEntity.getMediaName();
                    String keyword = gridAdapter.searchKey;
                    SpannableStringBuilder builder = new SpannableStringBuilder(mediaName);
                    // Only the first match is colored, as in type 2.
                    int index = mediaName.indexOf(keyword);
                    if (index != -1) {
                        builder.setSpan(new ForegroundColorSpan(color), index, keyword.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    baseViewHolder.setText(R.id.tv_sel_video_name, builder);
                }
                break;
            }
            default:
                // About rows show only the title plus a divider line.
                AboutItem entity = (AboutItem) obj;
                baseViewHolder.setText(R.id.item_about_tv, entity.getTitle());
                // The divider shows on every row except the one at getRealDataCount() - 1.
                // Example: with four items the positions are 0 to 3, so rows 0 to 2 keep the line
                // and row 3 gets setVisible false.
                baseViewHolder.setVisible(R.id.item_about_line, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                break;
        }
    }
}
