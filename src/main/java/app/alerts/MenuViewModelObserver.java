/*
 * A callback that feeds the results of background work into MenuViewModel. The kind fixes whether
 * it handles an update check, a HomeModel, a Boolean or an error. Kinds 1 and 3 both pass a
 * HomeModel to postValues, and kinds 2, 4 and every value from 6 up hand the throwable to
 * postError. Every branch returns Unit.
 */
package app.alerts;

import androidx.lifecycle.MutableLiveData;

import app.home.HomeModel;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.home.MenuViewModel;

public final class MenuViewModelObserver extends Lambda implements Function1 {
    public final int kind;
    public final MenuViewModel viewModel;

    public MenuViewModelObserver(MenuViewModel menuViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = menuViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Only a result of 2 from updateAvailability sets the messages live data to true;
                // other results leave it unchanged. setValue requires the main thread.
                if (appUpdateInfo.updateAvailability() == 2) {
                    MutableLiveData liveData = (MutableLiveData) this.viewModel.messages.getValue();
                    Boolean bool = Boolean.TRUE;
                    liveData.setValue(bool);
                }
                return Unit.INSTANCE;
            case 1:
                HomeModel homeModel = (HomeModel) obj;
                Intrinsics.checkNotNullParameter(homeModel, "homeModel");
                MenuViewModel.postValues(this.viewModel, homeModel);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                HomeModel homeModel2 = (HomeModel) obj;
                Intrinsics.checkNotNullParameter(homeModel2, "homeModel");
                MenuViewModel.postValues(this.viewModel, homeModel2);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
            case 5:
                Boolean bool2 = (Boolean) obj;
                // getClass serves as a null check, so a null Boolean throws before the contacts
                // live data changes. The close-session chain in MenuClickListener delivers its
                // result here as kind 5.
                bool2.getClass();
                ((MutableLiveData) this.viewModel.contacts.getValue()).setValue(bool2);
                return Unit.INSTANCE;
            // Covers kind 6, the error path of the close-session chain, and any other unlisted
            // value.
            default:
                this.viewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
