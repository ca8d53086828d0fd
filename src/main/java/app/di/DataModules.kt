/*
 * Declares two Koin modules, one of singleton services and one of view models. Each definition
 * passes the lambda's Scope (this) and its parameters (it) to a callable definition object. The
 * construction logic therefore lives outside the module. Koin resolves the dependencies between
 * definitions by type when an instance is first requested, so the order of registration here does
 * not matter.
 */
package app.di

import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneListViewModel
import com.privatix.phonering.module.colorfulringtone.ColorfulRingtoneViewModel
import com.privatix.phonering.module.home.HomeViewModel
import com.privatix.phonering.module.home.RankDetailViewModel
import com.privatix.phonering.module.home.RankViewModel
import com.privatix.phonering.module.home.SearchViewModel
import com.privatix.phonering.module.main.MainViewModel
import com.privatix.phonering.module.mine.BuyVipViewModel
import com.privatix.phonering.module.mine.DownloadViewModel
import com.privatix.phonering.module.mine.MineViewModel
import com.privatix.phonering.module.video.VideoDetailItemViewModel
import com.privatix.phonering.module.video.VideoDetailViewModel
import com.privatix.phonering.module.video.VideoListViewModel
import com.privatix.phonering.module.video.VideoSampleCallInViewModel
import com.privatix.phonering.module.video.VideoSampleRingtoneViewModel
import com.privatix.phonering.module.video.VideoViewModel
import com.privatix.phonering.di.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModules {

    /**
     * A consumer must request the DataCacheDirFactory result with this same qualifier, because an
     * unqualified lookup does not match a qualified definition.
     */
    val dataCacheDirQualifier = named("DATA_CACHE_DIR")

    @Suppress("unused")
    val serviceModule = module {

        // Each single keeps one instance per Koin application, built on first request and then
        // shared by every consumer.
        single { GsonFactory(this, it) }

        single(qualifier = dataCacheDirQualifier) { DataCacheDirFactory(this, it) }

        single { ItemBinder(this, it) }

        single { NavBackClickListener(this, it) }

        single { RingApiServiceFactory(this, it) }

        single { ColorfulRingApiFactory(this, it) }

        single { RingApiBaseFactory(this, it) }

        single { RingDataSource2Factory(this, it) }

        // The update download goes through the same Retrofit.
        single { get<retrofit2.Retrofit>().create(com.welsalia.common.net.AhzyApi::class.java) }

    }

    @Suppress("unused")
    val viewModelModule = module {

        // The cast sets the type Koin binds the definition under, so lookups for MainViewModel
        // match. The same holds for each cast below. A definition that returns another type fails
        // with ClassCastException when it is resolved.
        viewModel { MainViewModelDefinition(this, it) as MainViewModel }

        viewModel { MineViewModelDefinition(this, it) as MineViewModel }

        viewModel { BuyVipViewModelDefinition(this, it) as BuyVipViewModel }

        viewModel { HomeViewModelDefinition(this, it) as HomeViewModel }

        viewModel { SearchViewModelDefinition(this, it) as SearchViewModel }

        viewModel { VideoViewModelDefinition(this, it) as VideoViewModel }

        viewModel { ColorfulRingtoneViewModelDefinition(this, it) as ColorfulRingtoneViewModel }

        viewModel { VideoDetailViewModelDefinition(this, it) as VideoDetailViewModel }

        viewModel { VideoSampleRingtoneViewModelDefinition(this, it) as VideoSampleRingtoneViewModel }

        viewModel { VideoSampleCallInViewModelDefinition(this, it) as VideoSampleCallInViewModel }

        viewModel { DownloadViewModelDefinition(this, it) as DownloadViewModel }

        viewModel { RankViewModelDefinition(this, it) as RankViewModel }

        viewModel { RankDetailViewModelDefinition(this, it) as RankDetailViewModel }

        viewModel { VideoListViewModelDefinition(this, it) as VideoListViewModel }

        viewModel { VideoDetailItemViewModelDefinition(this, it) as VideoDetailItemViewModel }

        viewModel { ColorfulRingtoneListViewModelDefinition(this, it) as ColorfulRingtoneListViewModel }

        // Unlike the other view models, this one is built directly, and its single constructor
        // argument is resolved by type from the scope.
        viewModel { com.welsalia.common.module.web.WebPageViewModel(get()) }
    }
}
