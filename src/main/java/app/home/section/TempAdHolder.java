/*
 * Resolves the linshi row's views once per holder: a header image, two title lines, a more button
 * and two more images. It binds nothing, so whichever adapter creates it sets content on these
 * public fields.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class TempAdHolder extends RecyclerView.ViewHolder{

    public MyRelativeLayout layoutRoot;
    public MyImageView imageView;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView moreButton;

    public MyImageView imageOne;
    public MyImageView imageTwo;


    public TempAdHolder(View itemView) {
        super(itemView);

        layoutRoot = itemView.findViewById(R.id.ll_ad_linshi);
        imageView = itemView.findViewById(R.id.iv_ad_linshi);
        titleText = itemView.findViewById(R.id.tv_title_linshi);
        subtitleText = itemView.findViewById(R.id.tv_title2_linshi);
        moreButton = itemView.findViewById(R.id.tvBtnMore);

        // imageOne and imageTwo are separate from the header imageView and are filled on their
        // own.
        imageOne = itemView.findViewById(R.id.iv_linshi_1);
        imageTwo = itemView.findViewById(R.id.iv_linshi_2);


    }
}
