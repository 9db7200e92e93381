package app.ui;

import app.favorite.LlmConnectivityState;
import app.favorite.QrLoginState;

import network.ConnectionState;

import app.rss.RssScreens;

import app.settings.UiHelpers;

import kd.UiHelpersKt;

import app.feed.model.ChannelItem;
import app.sync3.RssItem;
import app.sync3.RssRecommendGroup;

import app.ui2.OobeScreens;

import java.util.List;

/**
 * Replays one of several composable calls chosen by kind. Which of first, second and third holds
 * which argument differs per kind.
 */
public final class ComposableDispatcher implements mb.e_2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Stores value in second and modifier in first. Kinds 0, 1 and 8 read them that way round. The
     * int parameter before kind is ignored.
     */
    public ComposableDispatcher(Object value, h1.o_2 modifier, mb.a_2 callback, int unused, int kind) {
        this.kind = kind;
        this.second = value;
        this.first = modifier;
        this.third = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                h1.o_2 modifier = (h1.o_2) this.first;
                s0.n_2 placeholderState = (s0.n_2) this.second;
                d1.a_2 composableLambda = (d1.a_2) this.third;
                ((Integer) obj2).intValue();
                pb.a_2.F0(modifier, placeholderState, composableLambda, (v0.o_2) obj, v0.d_2.g0(196609));
                break;
            }
            case 1: {
                ConnectionState connectionState = (ConnectionState) this.second;
                h1.o_2 modifier = (h1.o_2) this.first;
                mb.a_2 function0 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                OobeScreens.ConnectionStatusCard(connectionState, modifier, function0, (v0.o_2) obj,
                        v0.d_2.g0(1));
                break;
            }
            case 2: {
                mb.c_2 function1 = (mb.c_2) this.first;
                mb.a_2 function0 = (mb.a_2) this.second;
                mb.a_2 function02 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                OobeScreens.ConnectionSetup(function1, function0, function02, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            case 3: {
                QrLoginState qrLoginState = (QrLoginState) this.first;
                mb.a_2 function04 = (mb.a_2) this.second;
                mb.a_2 function05 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                UiHelpersKt.QrLoginPanel(qrLoginState, function04, function05, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            case 4: {
                List list = (List) this.first;
                mb.c_2 function1 = (mb.c_2) this.second;
                mb.a_2 function06 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                UiHelpersKt.RecommendChannelList(list, function1, function06, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            case 5: {
                LlmConnectivityState llmConnectivityState = (LlmConnectivityState) this.first;
                mb.a_2 function07 = (mb.a_2) this.second;
                mb.a_2 function03 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                UiHelpers.LlmConnectivityDialog(llmConnectivityState, function07, function03, (v0.o_2) obj,
                        v0.d_2.g0(3073));
                break;
            }
            case 6: {
                Integer num = (Integer) this.first;
                Integer num2 = (Integer) this.second;
                Integer num3 = (Integer) this.third;
                ((Integer) obj2).intValue();
                pb.a_2.D0(num, num2, num3, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            case 7: {
                RssItem rssItem = (RssItem) this.first;
                mb.a_2 function08 = (mb.a_2) this.second;
                String str = (String) this.third;
                ((Integer) obj2).intValue();
                RssScreens.RssItemRow(rssItem, function08, str, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            case 8: {
                RssRecommendGroup rssRecommendGroup = (RssRecommendGroup) this.second;
                h1.o_2 modifier = (h1.o_2) this.first;
                mb.a_2 function010 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                RssScreens.RecommendGroupCard(rssRecommendGroup, modifier, function010, (v0.o_2) obj,
                        v0.d_2.g0(1));
                break;
            }
            case 9: {
                ChannelItem channelItem = (ChannelItem) this.first;
                String str2 = (String) this.second;
                mb.a_2 function011 = (mb.a_2) this.third;
                ((Integer) obj2).intValue();
                a.a_2.B(channelItem, str2, function011, (v0.o_2) obj, v0.d_2.g0(1));
                break;
            }
            // Kind 10 and any kind above 9 take this drag path. Here obj is a z1.p_2 change and
            // obj2 a Float delta, not a composer and flags.
            default: {
                t.c_2 animatable = (t.c_2) this.first;
                dc.c_2 scope = (dc.c_2) this.second;
                v0.d2_2 limit = (v0.s0_2) this.third;
                z1.p_2 change = (z1.p_2) obj;
                float delta = (Float) obj2;
                change.a();
                // Keep the new offset between -limit and 0
                float target = l1.b.Q(((Number) animatable.e()).floatValue() + delta,
                        -((Number) limit.getValue()).floatValue(), 0.0F);
                // Each delta launches its own AnimateOffset in scope toward the clamped target.
                yb.x_2.t(scope, null, null, new AnimateOffset(animatable, target, null, 3), 3);
                break;
            }
        }
        return ya.y_2.a;
    }

    public ComposableDispatcher(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The drag variant. third must hold a Number for limit.getValue() to cast.
     */
    public ComposableDispatcher(t.c_2 data, dc.c_2 data2, v0.s0_2 data3) {
        this.kind = 10;
        this.first = data;
        this.second = data2;
        this.third = data3;
    }
}
