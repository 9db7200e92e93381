package app.ui2;

import app.data.HttpClients;
import app.data.RequestInterceptor;
import app.nav.Navigator;
import app.prefs.PrefetchLevels;
import app.reader.SettingsMode;
import app.session.SessionStore;
import app.style.ColorRole;
import app.style.LayoutStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Each mode yields one fixed initial value. Most values are wrapped by v0.d_2.R with androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy().
 */
public final class InitialValueFactory implements Function0 {
   // Selects which initial value is produced.
   public final int mode;

   public InitialValueFactory(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      int selected = mode;
      Unit unit = Unit.INSTANCE;
      switch(selected) {
      case 0: {
         int marker = ScreenComposables.initMarker;
         return unit;
      }
      case 1:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 2:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(14, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 3:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 4:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 5: {
         // Reading this non-constant static field initializes PrefetchLevels; the list itself is
         // dropped and the state starts as null.
         ArrayList levels = PrefetchLevels.all;
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      }
      case 6:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 7:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 8:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 9:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 10:
         // Unlike its neighbours, this returns a bare Boolean, not a wrapped one.
         return Boolean.FALSE;
      case 11:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 12:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(LayoutStyle.Standard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 13:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 14:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ColorRole.Primary, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 15:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 16:
         // Modes 16 and 17 fall through to return Unit, and 17 navigates to "home" first.
         break;
      case 17:
         Navigator.instance.navigate("home");
         break;
      case 18:
         return new SessionStore();
      case 19:
         return unit;
      case 20:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SettingsMode.Main, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 21: {
         // Reading this field initializes HttpClients. The builder gets 30, 15 and 20, plus one
         // RequestInterceptor appended to its c list.
         LinkedHashMap clients = HttpClients.cache;
         okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
         TimeUnit unitOfTime = TimeUnit.SECONDS;
         builder.a(30L);
         builder.b(15L);
         builder.c(20L);
         RequestInterceptor interceptor = new RequestInterceptor(0);
         builder.c.add(interceptor);
         return new okhttp3.OkHttpClient(builder);
      }
      case 22: {
         kc.h_2 kind = kc.h_2.e;
         kc.e_2[] typeParameters = new kc.e_2[0];
         // Throws IllegalArgumentException when either check holds, before any descriptor is
         // built.
         if (kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
         }
         if (kind.equals(kc.h_2.b)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         }
         kc.a_2 descriptorBuilder = new kc.a_2("kotlin.Unit");
         return new kc.f_2("kotlin.Unit", kind, descriptorBuilder.b.size(), kotlin.collections.ArraysKt.toList(typeParameters), descriptorBuilder);
      }
      case 23:
         return mc.m0.b(new ArrayList<>(0));
      case 24:
         return nc.b0_2.b_2;
      case 25:
         return nc.u_2.b_2;
      case 26:
         return nc.r_2.b_2;
      case 27:
         return nc.y_2.b_2;
      case 28:
         return nc.g_2.b_2;
      // Any unlisted mode, including negatives, returns the current time in milliseconds as a
      // Long.
      default:
         return System.currentTimeMillis();
      }
      return unit;
   }

   /**
    * The second argument is ignored.
    */
   public InitialValueFactory(int mode, Object unused) {
      this.mode = mode;
   }
}
