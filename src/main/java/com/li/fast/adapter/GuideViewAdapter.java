/*
 * Supplies the first-run guide pages, one per string in the list, each playing that string's
 * resource path as a looping video. onCreateViewHolder inflates the binding into a SubViewHolder,
 * and onBindViewHolder passes the position and path to SetUI. SetUI sizes the video frame, starts
 * playback once the video is prepared, and sets the title, description and three indicator dots.
 * Those texts and dots only distinguish positions 0, 1 and 2.
 */
package com.li.fast.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.li.fast.R;
import com.li.fast.databinding.GuidePageBPagerItemBinding;

import java.util.List;

/**
 * 首次进入的引导页面Adapter适配器
 */
public class GuideViewAdapter extends RecyclerView.Adapter {
    public final Context mContext;
    /**
     * Kept as the same reference the caller passed in, so changes to that list change
     * getItemCount.
     */
    private List<String> mList;

    static class SubViewHolder extends RecyclerView.ViewHolder {
        /**
         * 動画ビューのフレーム
         */
        public final FrameLayout videoFrame;
        /**
         * 動画再生用のビュー
         */
        public final VideoView playVideoView;
        /**
         * 説明のタイトル
         */
        public final TextView textTitle;

        /**
         * 説明の内容
         */
        public final TextView textDesc;

        /**
         * Viewpageの最初の指し
         */
        public final ImageView pagerOne;

        /**
         * Viewpageの二つ目の指し
         */
        public final ImageView pagerTwo;

        /**
         * Viewpageの三つ目の指し
         */
        public final ImageView pagerThree;

        /**
         * コンストラクタ
         *
         * @param binding Viewのバインディング・データ拡張機能インターフェース
         */
        public SubViewHolder(GuidePageBPagerItemBinding binding) {
            // Copies the binding's views into final fields once, so each bind skips view lookups.
            super(binding.getRoot());
            videoFrame = binding.videoFrame;
            playVideoView = binding.playVideoView;
            textTitle = binding.textTitle;
            textDesc = binding.textDesc;
            pagerOne = binding.pagerOne;
            pagerTwo = binding.pagerTwo;
            pagerThree = binding.pagerThree;
        }

        /**
         * ページのUIを設定
         *
         * @param context コンテキスト
         * @param index   適格のインデクス
         * @param path    ファイルパス
         */
        public final void SetUI(Context context, int index, String path) {
            // A new MediaController is created and hidden on every bind, so no playback controls
            // appear. The frame height is the screen height times 0.55, truncated: 2,000 px gives
            // 1,100 and 1,999 gives 1,099. Dots and texts are picked by index: only 0, 1 or 2
            // highlights a dot, and any index other than 0 or 1 falls back to the third title and
            // description.
            MediaController mediaController = new MediaController(context);
            //コントローラーを非表示に
            mediaController.setVisibility(View.GONE);
            //高さを画面の0.55倍に設定
            double heightRatio = 0.55;
            //画面の高さをとる
            int height = context.getResources().getDisplayMetrics().heightPixels;
            //VideoViewのLayoutParams
            ViewGroup.LayoutParams mParams = videoFrame.getLayoutParams();
            //VideoViewのLayoutParams.heightはスクリーンの高さ*定数
            mParams.height = (int) (height * heightRatio);
            //VideoViewのLayoutParamsの更新
            videoFrame.setLayoutParams(mParams);

            //API26以上ではオーディオフォーカスを要求しない
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With AUDIOFOCUS_NONE, playback does not take audio focus, so other audio keeps
                // playing. This setter exists only from API 26, hence the version check.
                playVideoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
            }
            //動画に対するコントローラーの設定
            playVideoView.setMediaController(mediaController);
            //動画のURIをセット
            Uri mUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + path);
            playVideoView.setVideoURI(mUri);
            //動画の準備
            playVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Playback cannot start before preparation finishes, so starting is deferred to
                // this callback.
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    Play(mediaPlayer);
                }
            });
            //Viewpageの最初の指しのアイコンをセット
            pagerOne.setBackground(ContextCompat.getDrawable(
                    context, index == 0 ? R.drawable.icon_indicator_point : R.drawable.ic_baseline_brightness));
            //Viewpageの二つ目の指しのアイコンをセット
            pagerTwo.setBackground(ContextCompat.getDrawable(
                    context, index == 1 ? R.drawable.icon_indicator_point : R.drawable.ic_baseline_brightness));
            //Viewpageの三つ目の指しのアイコンをセット
            pagerThree.setBackground(ContextCompat.getDrawable(
                    context, index == 2 ? R.drawable.icon_indicator_point : R.drawable.ic_baseline_brightness));

            //TextViewに応じて文字列をセット
            textTitle.setText(context.getText(
                    index == 0 ? R.string.guide_pager_one_title : 1 == index ? R.string.guide_pager_two_title : R.string.guide_pager_three_title));
            //TextViewにdesc応じた文字列をセット
            textDesc.setText(context.getText(
                    index == 0 ? R.string.guide_pager_one_content : 1 == index ? R.string.guide_pager_two_content : R.string.guide_pagerr_three_content));
        }

        /**
         * 動画を再生
         *
         * @param mediaPlayer 対象の動画
         */
        public static void Play(MediaPlayer mediaPlayer) {
            // Only delegates to PlayVideo.
            PlayVideo(mediaPlayer);
        }

        /**
         * 動画を再生(再生はコイツがメインで)
         *
         * @param mediaPlayer 対象の動画
         */
        public static final void PlayVideo(MediaPlayer mediaPlayer) {

            // Starts the player, then turns looping on so the running playback repeats.
            mediaPlayer.start();

            //ループさせる
            mediaPlayer.setLooping(true);

        }

    }

    public GuideViewAdapter(Context context, List<String> data) {
        mContext = context;
        mList = data;
    }

    /**
     * バインド用View
     *
     * @param holder   追加するView
     * @param position 適格のポジション
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubViewHolder) holder).SetUI(mContext, position, mList.get(position));
    }

    /**
     * Viewの生成(新規メソッド)
     *
     * @param parent   親
     * @param viewType 対応するViewType
     * @return 生成したView
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuidePageBPagerItemBinding binding = GuidePageBPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One page per list entry.
        return mList.size();
    }
}
