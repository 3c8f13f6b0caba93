/*
 * Runs a one-tap phone-number login through the Umeng verify SDK and also sets up Umeng analytics.
 * login() first builds the helper and its listeners in preLogin, then stores the caller's
 * callback, configures the authorization page and its custom views in initLoginPage, and finally
 * requests a token for the top activity. Result codes come back through the token listener. A
 * page-opened code runs the callback, a token code starts the server login in loginWithVerify, and
 * failures close the page and fall back to LoginActivity unless the user cancelled.
 * umVerifyHelper, loginOpenedCallback and agreementChecked are mutable state shared across these
 * calls, so initLoginPage does nothing until preLogin has set the helper.
 */
package com.sd.verify

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.noober.background.view.BLTextView
import com.sd.lib.databinding.TitleTopBlackBinding
import com.sd.lib.entity.UserInfoEntity
import com.sd.lib.guide.SplashViewModel
import com.sd.lib.net.NetworkApi
import com.sd.lib.ui.AppWebActivity
import com.sd.lib.ui.LoginActivity
import com.sd.lib.ui.model.LoginViewModel
import com.sd.lib.util.ActivityUtilsMore
import com.sd.lib.util.H5Url
import com.sd.lib.util.SDToast
import com.sd.lib.util.UserBehaviorUtil
import com.sd.lib.util.UserInfoManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UVerifyUtils {

  /**
   * Starts true and changes only when the accelerateLoginPage prefetch in preLogin reports back,
   * so before any login() call it still reads true.
   */
  var isAvailable = true
    private set

  /**
   * Rebuilt in preLogin on each login() and cleared by release(). closePage, dismissLoading and
   * initLoginPage reach it through safe calls, so they do nothing while it is null.
   */
  private var umVerifyHelper: UMVerifyHelper? = null
  /**
   * Replaced on every login(). It runs when the page opens and again on any token failure, so one
   * login can invoke it twice.
   */
  private var loginOpenedCallback: (() -> Unit)? = null

  /**
   * 友盟一键登录密钥
   */
  private const val UM_APP_SECRET = "YOUR_UM_APP_SECRET"

  /**
   * 一键登录成功
   */
  private const val CODE_LOGIN_TOKEN_SUCCESS = "600000"

  /**
   * 唤起授权页成功
   */
  private const val CODE_OPEN_LOGIN_SUCCESS = "600001"

  /**
   * 点击登录页面的返回按钮
   */
  private const val CODE_CANCEL_LOGIN = "700000"

  /**
   * 点击一键登录页面的其他登录方式按钮
   */
  private const val CODE_CHANGE_OTHER_LOGIN = "700001"

  /**
   * 是否同意协议
   */
  private var agreementChecked = false

  /**
   * 初始化友盟
   */
  fun init(isPre: Boolean = true) {
    // With isPre set, only preInit runs. Otherwise the full init runs and automatic page
    // collection is switched on. Any exception is reported through UserBehaviorUtil and never
    // reaches the caller.
    try {
      if (isPre) {
        UMConfigure.preInit(Utils.getApp(), "YOUR_UM_APP_KEY", NetworkApi.CHANNEL)
      } else {
        UMConfigure.init(Utils.getApp(), "YOUR_UM_APP_KEY", NetworkApi.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        // 页面采集使用自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
      }
    } catch (e: Exception) {
      UserBehaviorUtil.postToService("app.uverify.init.error", e.message)
    }
  }

  /**
   * 获取验证token成功
   */
  private fun loginWithVerify(token: String) {
    // Catches network exceptions, the refusal thrown below and any failure in saveLoginInfo. Each
    // of these shows a toast and hides the SDK loading, but the authorization page stays open.
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
      SDToast.showError("登录失败，请稍后重试")
      dismissLoading()
    }

    // The coroutine runs on Main so the toast, the loading dismissal and the navigation stay on
    // the UI thread. Only the two requests switch to IO.
    CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
      val param = mutableMapOf<String, Any>()
      param["token"] = token

      val loginResponse = withContext(Dispatchers.IO) {
        NetworkApi.service.oneKeyLogin(param)
      }
      // A refused login ends in the handler above, like a thrown one.
      if (!loginResponse.isSucces) throw IllegalStateException(loginResponse.msg)

      // The login data is stored before the user info request is made. loginSuccess runs only if
      // that second request also succeeds.
      UserInfoManager.saveLoginInfo(loginResponse.data)

      val userInfoResponse = withContext(Dispatchers.IO) {
        NetworkApi.service.getUserInfo()
      }

      // The loading is hidden once both requests have returned, whether or not the user info call
      // succeeded.
      dismissLoading()

      if (userInfoResponse.isSucces) {
        loginSuccess(userInfoResponse.data)
      }
    }
  }

  /**
   * 登录成功后执行
   */
  private fun loginSuccess(userInfo: UserInfoEntity? = null) {
    // A null userInfo skips the view-model update, but the navigation and closePage still run.
    userInfo?.let { LoginViewModel.loginSuccess(it) }

    // 首页和充值页都不在栈中时，跳转首页或欢迎页
    if (!ActivityUtilsMore.isHomeExistsInStack() && !ActivityUtilsMore.isRechargeExistsInStack()) {
      // Example: a non-VIP user who has not seen the guide goes to WelcomeActivity. A VIP or
      // guided user goes to HomeActivity and the guide flag is saved. Both activities are started
      // by class-name strings built from the package name.
      if (SplashViewModel.isGuide() || UserInfoManager.isVip()) {
        // 已看过引导或是会员，跳转首页
        SplashViewModel.saveHasGuide()
        ActivityUtils.startActivity(AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.home.HomeActivity")
      } else {
        ActivityUtils.startActivity(AppUtils.getAppPackageName(), "${AppUtils.getAppPackageName()}.start.WelcomeActivity")
      }
    }
    // Runs whether or not any navigation happened above, so the authorization page always closes
    // after a successful login.
    closePage()
  }

  /**
   * 预加载
   */
  private fun preLogin(context: Context) {
    val listener: UMTokenResultListener = object : UMTokenResultListener {
      override fun onTokenSuccess(data: String) {
        // The payload is parsed as a flat string map, and only code and token are read. The !!
        // below requires the token field whenever the code is the token-success code.
        val dataBean = GsonUtils.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
        val code = dataBean["code"]
        // 返回数据中含有登录token，只记录code
        LogUtils.e("onTokenSuccess: $code")
        if (CODE_OPEN_LOGIN_SUCCESS == code) {
          // Each newly opened page starts with agreementChecked false. It also finishes any open
          // LoginActivity.
          agreementChecked = false
          loginOpenedCallback?.invoke()
          ActivityUtils.finishActivity(LoginActivity::class.java)
        } else if (CODE_LOGIN_TOKEN_SUCCESS == code) {
          loginWithVerify(dataBean["token"]!!)
        }
      }

      /**
       * 获取token失败时关闭授权页，非用户取消则跳转登录页
       */
      override fun onTokenFailed(data: String) {
        LogUtils.e("onTokenFailed: $data")
        // Invoked for every failure code, before the code is checked.
        loginOpenedCallback?.invoke()
        val dataBean = GsonUtils.fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type)
        val code = dataBean["code"]
        // Both branches close the page. Only codes other than user-cancel then open LoginActivity.
        if (CODE_CANCEL_LOGIN == code) {  //用户取消登录
          closePage()
        } else {
          closePage()
          LoginActivity.openActivity()
        }
      }
    }

    // The helper is fetched again on every login() and set up each time with the secret, logging
    // (enabled only in debug builds) and the click listener.
    umVerifyHelper = UMVerifyHelper.getInstance(context, listener)
    umVerifyHelper!!.setAuthSDKInfo(UM_APP_SECRET)
    umVerifyHelper!!.setLoggerEnable(AppUtils.isAppDebug())
    umVerifyHelper!!.setUIClickListener { code, _, data ->
      val json = if (!data.isNullOrEmpty()) JSONObject(data) else null
      when (code) {
        // 协议勾选框状态
        "700003" -> {
          agreementChecked = json?.getBoolean("isChecked") == true
        }

        // 点击协议
        "700004", "700009" -> {
          val url = json?.getString("url") ?: ""
          val name = json?.getString("name") ?: ""
          AppWebActivity.openActivity(url, name)
        }

        CODE_CANCEL_LOGIN -> {
          closePage()
        }

        CODE_CHANGE_OTHER_LOGIN -> {
          // Closes the page before opening LoginActivity. The phone icon in layout_switch_login
          // does these two steps in the opposite order.
          closePage()
          LoginActivity.openActivity()
        }
      }
    }

    /**
     * 预取号，加速授权页弹起
     */
    umVerifyHelper?.accelerateLoginPage(5000, object : UMPreLoginResultListener {
      override fun onTokenSuccess(data: String?) {
        isAvailable = true
        LogUtils.e("onPreTokenSuccess: $data")
      }

      override fun onTokenFailed(vendor: String?, data: String?) {
        isAvailable = false
        LogUtils.e("onPreTokenFailed: $vendor")
      }
    })
  }

  /**
   * 进入登录页面
   */
  fun login(context: Context, callback: (() -> Unit)? = null) {
    // Must run before initLoginPage, which returns early while umVerifyHelper is null. The
    // callback is stored before the token request, so it is in place before the page can open.
    preLogin(context)

    loginOpenedCallback = callback

    initLoginPage(context)

    // The result arrives in the token listener created by preLogin.
    umVerifyHelper?.getLoginToken(ActivityUtils.getTopActivity(), 5000)
  }

  /**
   * 关闭登录页面
   */
  fun closePage() {
    umVerifyHelper?.quitLoginPage()
  }

  /**
   * 关闭Loading
   */
  private fun dismissLoading() {
    umVerifyHelper?.hideLoginLoading()
  }

  /**
   * 释放实例
   */
  fun release() {
    // Only drops the reference and makes no SDK call. Until the next login(), closePage and
    // dismissLoading become no-ops.
    umVerifyHelper = null
  }

  /**
   * 配置登录页面
   */
  private fun initLoginPage(context: Context) {
    val helper = umVerifyHelper ?: return

    helper.expandAuthPageCheckedScope(false)

    val uiConfigBuilder = UMAuthUIConfig.Builder()

    // Only API 26 gets SCREEN_ORIENTATION_BEHIND. Every other version gets sensor portrait.
    val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      ActivityInfo.SCREEN_ORIENTATION_BEHIND
    } else {
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    val statusBarHeight = BarUtils.getStatusBarHeight()
    // The dp offsets below subtract the status bar height. Example: with a 24 dp bar, the number
    // sits at 390 - 24 = 366 and the button at 454 - 24 = 430.
    val statusBarHeightDp = SizeUtils.px2dp(statusBarHeight.toFloat())

    uiConfigBuilder.apply {
      // 状态栏
      setLightColor(true)
      setNavHidden(true)
      setNavColor(Color.TRANSPARENT)
      setNavReturnImgPath("icon_back")
      setNavText("")
      setStatusBarHidden(false)
      setStatusBarColor(Color.TRANSPARENT)
      setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
      setLogBtnToastHidden(true)

      // 协议
      setProtocolAction(AppUtils.getAppPackageName())

      // Logo
      setLogoHidden(true)
      setSloganHidden(true)

      // 手机号码
      setNumberColor(Color.BLACK)
      setNumberSize(30)
      setNumFieldOffsetY(390 - statusBarHeightDp)

      // 一键登录按钮
      setLogBtnText("一键登录")
      setLogBtnWidth(340)
      setLogBtnHeight(48)
      setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
      setLogBtnTextSize(18)
      setLogBtnTextColor(Color.WHITE)
      setLogBtnOffsetY(454 - statusBarHeightDp)
      setLogBtnBackgroundPath("bg_verify_login_btn")

      // 切换登录方式
      setSwitchAccHidden(true)

      // 用户协议
      setAppPrivacyOne("《用户协议》", H5Url.用户协议)
      setAppPrivacyTwo("《隐私协议》", H5Url.隐私政策)
      setAppPrivacyColor(Color.parseColor("#292D32"), Color.parseColor("#01D394"))
      setPrivacyTextSize(13)
      setProtocolGravity(Gravity.CENTER)
      setPrivacyBefore("请仔细阅读")
      setUncheckedImgPath("icon_login_agreement_normal")
      setCheckedImgPath("icon_login_agreement_checked")
      setProtocolLayoutGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
      setPrivacyOffsetY(-40)

      // 背景
      setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      setPageBackgroundPath("bg_app_verify_login")

      // 横竖屏设置
      setScreenOrientation(screenOrientation)

      // 二次隐私弹窗-展示
      setPrivacyAlertIsNeedShow(true)

      // 弹窗-同意后自动登录
      setPrivacyAlertIsNeedAutoLogin(true)

      // 弹窗
      setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))

      // 弹窗-居中显示
      setPrivacyAlertAlignment(Gravity.CENTER)

      // 弹窗-设置弹窗宽高
      setPrivacyAlertWidth(290)
      setPrivacyAlertHeight(250)

      // 自定义弹窗-标题内容相关
      setPrivacyAlertTitleOffsetY(29)
      setPrivacyAlertTitleTextSize(18)
      // 自定义弹窗-协议内容相关
      setPrivacyAlertContentTextSize(15)
      setPrivacyAlertContentAlignment(Gravity.CENTER)
      setPrivacyAlertContentHorizontalMargin(28)
      setPrivacyAlertContentVerticalMargin(16)
      // 自定义弹窗-按钮相关
      setPrivacyAlertBtnBackgroundImgPath("bg_agree_privacy")
      setPrivacyAlertBtnTextColor(Color.WHITE)
      setPrivacyAlertBtnWidth(190)
      setPrivacyAlertBtnHeigth(44)
      // 弹窗-设置关闭按钮隐藏
      setPrivacyAlertCloseBtnShow(false)
      // 弹窗-设置点击蒙层不关闭弹窗
      setTapPrivacyAlertMaskCloseAlert(false)
      setPrivacyAlertBtnGrivaty(intArrayOf(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL))
      setPrivacyAlertBtnOffsetY(76)
    }
    // 构造 配置
    helper.setAuthUIConfig(uiConfigBuilder.create())

    val navigationBuilder = UMAuthRegisterViewConfig.Builder()

    // The title bar is 44 dp tall and pulled up 10 dp by a negative top margin. Its back text
    // closes the page.
    val titleBinding = TitleTopBlackBinding.inflate(LayoutInflater.from(context))
    titleBinding.titleTextView.text = "登录"
    titleBinding.backTextView.setOnClickListener {
      closePage()
    }
    val view = titleBinding.root
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44f))
    layoutParams.topMargin = -SizeUtils.dp2px(10f)
    view.layoutParams = layoutParams
    navigationBuilder.setView(view)
    // 标题栏
    navigationBuilder.setRootViewId(0)

    helper.addAuthRegistViewConfig("layout_navigation_bar", navigationBuilder.build())

    val switchBuilder = UMAuthRegisterViewConfig.Builder()

    val switchLogin = LayoutInflater.from(context).inflate(R.layout.layout_switch_login, null, false)
    switchLogin.findViewById<View>(R.id.phone_imageView).setOnClickListener {
      LoginActivity.openActivity()
      closePage()
    }
    val switchLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
    // This margin is in pixels: 505 dp is converted to px before the status bar px is subtracted.
    // Example: at density 3 with a 72 px bar, 1515 - 72 = 1443 px.
    switchLayoutParams.topMargin = SizeUtils.dp2px(505f) - BarUtils.getStatusBarHeight()
    switchLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    switchLogin.layoutParams = switchLayoutParams
    switchBuilder.setView(switchLogin)
    switchBuilder.setRootViewId(0)
    switchBuilder.setCustomInterface {
    }
    helper.addAuthRegistViewConfig("layout_switch_login", switchBuilder.build())

    // Removes earlier privacy-dialog view registrations before this one is added on each login().
    helper.removePrivacyAuthRegisterViewConfig()
    val privacyBuilder = UMAuthRegisterViewConfig.Builder()

    val privacyView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_cancel, null, false)
    // 弹窗显示后，把除按钮外的其他控件上移
    privacyView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      // Runs when the cancel view attaches. Only a RelativeLayout parent is handled. Every sibling
      // that is not a BLTextView gets a 76 dp bottom margin, which matches
      // setPrivacyAlertBtnOffsetY(76) above. Params of other types are reassigned unchanged.
      override fun onViewAttachedToWindow(v: View) {
        val parent = v.parent
        if (parent is RelativeLayout) {
          parent.children.forEach {
            if (it !is BLTextView) {
              val layoutParams = it.layoutParams
              if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.bottomMargin = SizeUtils.dp2px(76f)
              }
              it.layoutParams = layoutParams
            }
          }
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
      }
    })

    // 190 by 44 dp, the same size given to the alert button above, centred 20 dp above the bottom.
    val privacyLayoutParams = RelativeLayout.LayoutParams(SizeUtils.dp2px(190f), SizeUtils.dp2px(44f))
    privacyLayoutParams.bottomMargin = SizeUtils.dp2px(20f)
    privacyLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    privacyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    privacyView.layoutParams = privacyLayoutParams
    privacyBuilder.setView(privacyView)
    privacyBuilder.setRootViewId(2)
    privacyBuilder.setCustomInterface {
      // Leaves only the privacy dialog. The authorization page stays open.
      umVerifyHelper?.quitPrivacyPage()
    }
    helper.addPrivacyAuthRegistViewConfig("", privacyBuilder.build())
  }
}
