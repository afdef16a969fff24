/*
 * Builds dependency instances for a container in one of two ways, chosen by kind. Kind 0 reads one
 * piece of platform information from the resolved Context and returns it as a LibraryVersion
 * paired with name; payload is the extractor whose own kind picks which piece. Every other kind
 * hands creation to the payload entry's factory, wrapped in a Trace section labelled with name.
 * Fields are final and set only in the constructor, so each instance always takes the same path.
 */
package app.session;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentEntry;
import components.DependencyFactory;

import container.DependencyContainer;

import registrar.InfoExtractor;

public final class PlatformInfoFactory implements DependencyFactory {
   public final int kind;
   public final String name;
   public final Object payload;

   public PlatformInfoFactory(int kind, Object payload, String name) {
      this.kind = kind;
      this.name = name;
      this.payload = payload;
   }

   @Override
   public final Object create(DependencyContainer container) {
      switch(kind) {
         case 0:
            // Kind 0 needs a payload that is both a VersionExtractor and an InfoExtractor; any
            // other payload fails the cast here.
            VersionExtractor extractor = (VersionExtractor)this.payload;
            Context context = (Context)container.resolve(Context.class);
            String libraryName = this.name;
            int extractorKind = ((InfoExtractor)extractor).kind;
            // Stays empty when the chosen source yields nothing, for example a device with none of
            // the four features in case 21, or no recorded installer in the default case.
            String version = "";
            switch(extractorKind) {
               case 19:
                  ApplicationInfo targetInfo = context.getApplicationInfo();
                  if (targetInfo != null) {
                     version = String.valueOf(targetInfo.targetSdkVersion);
                  }
                  break;
               case 20:
                  ApplicationInfo minInfo = context.getApplicationInfo();
                  // ApplicationInfo.minSdkVersion only exists from API 24, so older devices report
                  // an empty string.
                  if (minInfo != null && Build.VERSION.SDK_INT >= 24) {
                     version = String.valueOf(minInfo.minSdkVersion);
                  }
                  break;
               case 21:
                  int sdk = Build.VERSION.SDK_INT;
                  // Checks run in order and the first match wins: television, then watch, then
                  // automotive (API 23+), then embedded (API 26+).
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                     version = "tv";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                     version = "watch";
                  } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                     version = "auto";
                  } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                     version = "embedded";
                  }
                  break;
               default:
                  String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                  if (installer != null) {
                     version = FirebaseCommonRegistrar.a(installer);
                  }
            }

            return new LibraryVersion(libraryName, version);
         default:
            ComponentEntry entry = (ComponentEntry)this.payload;
            try {
               // Trace.endSection sits in finally so the section is closed even when the wrapped
               // factory throws.
               Trace.beginSection(this.name);
               return entry.factory.create(container);
            } finally {
               Trace.endSection();
            }
      }
   }
}
