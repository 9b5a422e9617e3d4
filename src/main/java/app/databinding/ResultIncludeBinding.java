package app.databinding;

import android.view.View;

/** Views of the result part of the folder scan screen (R.layout.a5). */
public class ResultIncludeBinding {
    public final View resultLayout;

    public ResultIncludeBinding(View resultLayout) {
        this.resultLayout = resultLayout;
    }
}
