package app.screens;

import com.pelratia.watchrss.AboutActivity;
import com.pelratia.watchrss.InfoActivity;
import com.pelratia.watchrss.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The about page's entries by kind (AboutContent builds 0 to 4 in AboutScreen's order): 1 the
 * privacy policy and 2 the user agreement, both InfoActivity pages over the raw documents the
 * first-run screens open too. The texts of 0 (project introduction), 3 (open-source licences) and
 * 4 (contributors) are not in the tree: their pages show plain raw documents written for them (the
 * app's description, the libraries the build uses with their licences, and no names, which the
 * tree does not hold).
 */
public final class AboutOpener implements Function0 {
    public final AboutActivity activity;
    public final int kind;

    /** Each entry's page title and raw document, by kind. */
    private static final String[] TITLES = {"项目自介", "隐私政策", "用户协议", "开源许可与清单", "贡献者"};
    private static final int[] DOCUMENTS = {R.raw.project_intro, R.raw.privacy_policy, R.raw.user_agreement, R.raw.open_source_licenses, R.raw.contributors};

    public AboutOpener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AboutActivity activity = this.activity;
        if (!SwipeBackActivity.allowNavigation(activity)) {
            return Unit.INSTANCE;
        }
        // Kinds past the last entry open the last one, as the default branch did.
        int entry = Math.min(this.kind, TITLES.length - 1);
        activity.startActivity(InfoActivity.createIntent(activity, TITLES[entry], DOCUMENTS[entry]));
        return Unit.INSTANCE;
    }
}
