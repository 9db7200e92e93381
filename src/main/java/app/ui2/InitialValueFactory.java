/*
 * Acts as a no-argument factory whose mode, fixed at construction, selects the value returned by
 * each call to invoke. The values include snapshot states holding booleans, a number, a panel
 * size, a playback slot, a settings mode, an empty list or null, plus a Gson instance, an OkHttp
 * client, several kotlinx.serialization descriptors and the current time. Modes that construct
 * something build a new object on every call, so a caller that needs a single instance must keep
 * the result. Modes 0, 16, 17 and 19 return Unit, and mode 17 first navigates to "home".
 */
package app.ui2;

import app.sync3.RequestFactory;
import app.sync3.ClientInterceptor;
import app.nav.Navigator;
import app.hints.IntegerPrefs;
import app.reader.SettingsMode;
import com.google.gson.Gson;
import app.douyin.PlaybackSlot;
import app.screens.PanelSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Each mode yields one fixed initial value. Most values are wrapped by SnapshotStateKt.mutableStateOf with androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy().
 */
public final class InitialValueFactory implements Function0 {
   // Selects which initial value is produced.
   public final int mode;

   public InitialValueFactory(int mode) {
      this.mode = mode;
   }

   /**
    * Any mode not listed, such as 29 or -1, falls to the default branch and returns
    * System.currentTimeMillis() boxed as a Long.
    */
   @Override
   public final Object invoke() {
      int selected = mode;
      Unit unit = Unit.INSTANCE;
      switch(selected) {
      case 0: {
         int marker = OobeScreens.STABILITY;
         return unit;
      }
      case 1:
         // Every state here uses structural equality, so writing a value equal to the current one,
         // such as TRUE over TRUE, does not count as a change.
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 2:
         // This state starts at the Integer 14.
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(14, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 3:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 4:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 5: {
         ArrayList levels = IntegerPrefs.options;
         // This state starts as null.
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
         // Mode 10 returns a plain Boolean, not a state holder, so callers must not treat it as a
         // MutableState.
         return Boolean.FALSE;
      case 11:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 12:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PanelSize.Standard, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 13:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 14:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(PlaybackSlot.Primary, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 15:
         // This state starts with Kotlin's shared empty list instance.
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.EmptyList.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 16:
         break;
      case 17:
         // The navigation happens on every invocation of mode 17; the break then leads to the
         // final return of Unit.
         Navigator.instance.navigate("home");
         break;
      case 18:
         // Each call creates a separate Gson.
         return new Gson();
      case 19:
         return unit;
      case 20:
         return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SettingsMode.Main, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
      case 21: {
         // Reading this field initializes HttpClients. The builder gets 30, 15 and 20, plus one
         // RequestInterceptor appended to its interceptors() list.
         LinkedHashMap clients = RequestFactory.cache;
         okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
         TimeUnit unitOfTime = TimeUnit.SECONDS;
         // All three timeouts are in seconds: 30 for the whole call, 15 to connect and 20 for each
         // read.
         builder.callTimeout(30L, unitOfTime);
         builder.connectTimeout(15L, unitOfTime);
         builder.readTimeout(20L, unitOfTime);
         ClientInterceptor interceptor = new ClientInterceptor(0);
         // Adding to interceptors() registers an application interceptor, which OkHttp runs once
         // per call, ahead of its retry and redirect handling.
         builder.interceptors().add(interceptor);
         // The builder is fresh on every call, so each invocation of mode 21 yields a distinct
         // client.
         return new okhttp3.OkHttpClient(builder);
      }
      case 22: {
         // Mode 22 describes kotlin.Unit as an OBJECT-kind descriptor with no type parameters; the
         // builder lambda adds no elements.
         kotlinx.serialization.descriptors.SerialKind kind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
         kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
         if (kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
         }
         if (kind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
         }
         kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
         // The descriptor itself is built by the library (the checks above are its own checks too).
         return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", kind, typeParameters, (kotlin.jvm.functions.Function1) builder -> Unit.INSTANCE);
      }
      case 23:
         return kotlinx.serialization.internal.Platform_commonKt.compactArray(new ArrayList<>(0));
      case 24:
         return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
      case 25:
         return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
      case 26:
         // Mode 26 describes JsonLiteral as a primitive STRING kind.
         return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
      case 27:
         return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
      case 28:
         return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
      default:
         return System.currentTimeMillis();
      }
      return unit;
   }

   public InitialValueFactory(int mode, Object unused) {
      this.mode = mode;
   }
}
