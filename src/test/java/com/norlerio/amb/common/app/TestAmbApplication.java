package com.norlerio.amb.common.app;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.Configuration;

/**
 * The app under Robolectric, which takes this class by its name. Android starts the content
 * providers of the manifest (Firebase's and WorkManager's initialisation) between
 * attachBaseContext and onCreate; Robolectric does not, so this does it there. Tests share the
 * library's start-up state, so WorkManager may also start on first use, as it does for an
 * application that gives its configuration.
 */
public class TestAmbApplication extends AmbApplication implements Configuration.Provider {

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
