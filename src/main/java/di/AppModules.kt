/*
 * Declares the Koin dependency graph for the app: one module builds each screen's ViewModel, and
 * the other exposes networking and JSON singletons. Each ViewModel definition resolves its
 * constructor arguments by type with get() from the modules loaded alongside it. Several
 * definitions also take a Bundle that the caller supplies at injection time. Both modules must be
 * registered with Koin before any of these types is requested.
 */
package di

import android.os.Bundle

import api.HttpService
import app.data.JsonConfig
import com.squareup.moshi.Moshi

import com.galvovia.iseasytotravel.data.net.WeatherApi
import com.galvovia.iseasytotravel.module.amapbus.BusAmapViewModel
import com.galvovia.iseasytotravel.module.busline.BusLineViewModel
import com.galvovia.iseasytotravel.module.city.CityListViewModel
import com.galvovia.iseasytotravel.module.collect.CollectLineViewModel
import com.galvovia.iseasytotravel.module.decision.DecisionViewModel
import com.galvovia.iseasytotravel.module.home.HomeHeadTabViewModel
import com.galvovia.iseasytotravel.module.home.HomeLocationedViewModel
import com.galvovia.iseasytotravel.module.main.HomeTabViewModel
import com.galvovia.iseasytotravel.module.main.MainViewModel
import com.galvovia.iseasytotravel.module.mine.MineViewModel
import com.galvovia.iseasytotravel.module.mine.vip.VipViewModel
import com.galvovia.iseasytotravel.module.planning.InputViewModel
import com.galvovia.iseasytotravel.module.planning.PlanningAmapViewModel
import com.galvovia.iseasytotravel.module.planning.PlanningViewModel
import com.galvovia.iseasytotravel.module.subway.CitySelectViewModel
import com.galvovia.iseasytotravel.module.subway.HomeSubwayViewModel
import com.galvovia.iseasytotravel.module.subway.NoCityViewModel
import com.galvovia.iseasytotravel.module.subway.StationInputViewModel
import com.galvovia.iseasytotravel.module.travel.AddCityVm
import com.galvovia.iseasytotravel.module.travel.CityManageVm
import com.galvovia.iseasytotravel.module.travel.LineDetailViewModel
import com.galvovia.iseasytotravel.module.travel.LineSearchViewModel
import com.galvovia.iseasytotravel.module.travel.LineViewModel
import com.galvovia.iseasytotravel.module.travel.SearchLocationViewModel
import com.galvovia.iseasytotravel.module.travel.SearchVm
import com.galvovia.iseasytotravel.module.travel.SimulatedViewModel
import com.galvovia.iseasytotravel.module.travel.TemperatureViewModel
import com.galvovia.iseasytotravel.module.travel.TravelViewModel
import com.galvovia.iseasytotravel.module.travel.WeatherAllVm
import com.galvovia.iseasytotravel.module.travel.WeatherCityMVm
import com.galvovia.iseasytotravel.module.travel.WeatherPerpoVm
import com.galvovia.iseasytotravel.module.travel.WeatherSearchVm
import com.galvovia.iseasytotravel.module.travel.WeatherTeDayVm
import com.galvovia.iseasytotravel.module.travel.WeatherVm

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 应用模块定义
 */
object AppModules {
    
    /**
     * ViewModel 模块
     */
    val viewModelModule = module {
        // MainViewModel takes no arguments, so nothing is resolved from the container.
        viewModel { MainViewModel() }
        // The Bundle arrives through parametersOf at the injection site and is declared nullable,
        // so a null bundle is accepted here; the first argument is resolved by type.
        viewModel { (bundle: Bundle?) -> BusAmapViewModel(get(), bundle) }
        // Unlike the bus map definition, this Bundle is non-null, so the caller must pass a real
        // Bundle with parametersOf or resolution fails.
        viewModel { (bundle: Bundle) ->
            PlanningAmapViewModel(
                application = get(),
                bundle = bundle
            )
        }
        viewModel {
            MineViewModel(
                application = get()
            )
        }
        // Each single get() here resolves the constructor's only parameter by its declared type; a
        // missing provider fails when the ViewModel is first created, not at startup.
        viewModel { HomeHeadTabViewModel(get()) }
        viewModel { HomeTabViewModel() }
        viewModel { TravelViewModel(get()) }
        viewModel { HomeLocationedViewModel(get()) }
        // Requires a non-null Bundle from the caller, just like the planning map definition.
        viewModel { (bundle: Bundle) -> BusLineViewModel(get(), bundle) }
        // Also requires a non-null Bundle; named arguments bind by parameter name, while get()
        // still resolves by type.
        viewModel { (bundle: Bundle) ->
            VipViewModel(
                application = get(),
                bundle = bundle
            )
        }
        viewModel {
            CityListViewModel(
                app = get()
            )
        }
        // viewModel definitions give a new instance per ViewModelStoreOwner, so these are not
        // shared between screens that each request them.
        viewModel { CollectLineViewModel(get()) }
        viewModel { PlanningViewModel(get()) }
        viewModel { InputViewModel(get()) }
        viewModel { HomeSubwayViewModel(get()) }
        viewModel { CitySelectViewModel(get()) }
        viewModel { NoCityViewModel(get()) }
        viewModel { StationInputViewModel(get()) }
        viewModel { CityManageVm(get()) }
        viewModel { AddCityVm(get()) }
        viewModel { SearchVm(get()) }
        viewModel { LineViewModel(get()) }
        viewModel { SearchLocationViewModel(get()) }
        viewModel { LineSearchViewModel(get()) }
        viewModel { LineDetailViewModel(get()) }
        viewModel { DecisionViewModel(get()) }
        viewModel { SimulatedViewModel(get()) }
        viewModel { WeatherVm(get()) }
        viewModel { WeatherTeDayVm(get()) }
        viewModel { WeatherPerpoVm(get()) }
        viewModel { WeatherAllVm(get()) }
        viewModel { WeatherSearchVm(get()) }
        viewModel { WeatherCityMVm(get()) }
        // The named argument only picks the constructor parameter; its value is still resolved by
        // type.
        viewModel { TemperatureViewModel(application = get()) }
    }

    /**
     * 网络模块
     */
    val networkModule = module {
        // single builds one instance lazily on first request and caches it, so
        // RetrofitClient.weatherApi is read once and that result is reused.
        single<WeatherApi> { RetrofitClient.weatherApi }
        single<HttpService> { RetrofitClient.httpService }
        // The Moshi instance comes from JsonConfig in the same way, so injected consumers get that
        // configuration.
        single<Moshi> { JsonConfig.moshi }
    }
}
