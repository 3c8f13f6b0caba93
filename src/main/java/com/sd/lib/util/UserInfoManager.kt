/*
 * Keeps the signed-in user's token, user id, profile and login record in one SharedPreferences
 * file, each cached in a backing field that its getter fills from storage when the cache is empty.
 * Save methods write both cache and storage, while the public setters change memory only. Login
 * and VIP checks read the cached profile's phone and type.
 */
package com.sd.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.sd.lib.entity.SDLoginEntity
import com.sd.lib.entity.UserInfoEntity
import org.greenrobot.eventbus.EventBus

object UserInfoManager {
    private const val KEY_USER = "user"
    private const val KEY_LOGIN = "login"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER_ID = "userId"
    private const val CONFIG_NAME = "userInfoConfig"

    private val saveSP: SPUtils
        get() {
            return SPUtils.getInstance(CONFIG_NAME)
        }

    private var _token: String? = null
    var token: String?
        get() {
            // Empty counts as missing too, so after clearToken the next read goes back to storage.
            if (_token.isNullOrEmpty()) {
                _token = saveSP.getString(KEY_TOKEN)
            }
            return _token
        }
        set(value) {
            _token = value
        }

    private fun saveToken(token: String) {
        // An empty token is ignored, leaving any previously saved token in place.
        if (token.isNotEmpty()) {
            _token = token
            saveSP.put(KEY_TOKEN, token)
        }
    }

    fun clearAllUserInfo() {
        _token = null
        _userId = null
        _userInfo = null;
        _loginInfo = null;
        saveSP.clear(true)
    }

    //仅清除token
    fun clearToken() {
        _token = ""
        saveSP.put(KEY_TOKEN, "", true)
    }

    private var _userId: String? = null
    var userId: String?
        get() {
            if (_userId.isNullOrEmpty()) {
                _userId = saveSP.getString(KEY_USER_ID)
            }
            return _userId
        }
        set(value) {
            _userId = value
        }

    private fun saveUserId(userId: String) {
        _userId = userId
        saveSP.put(KEY_USER_ID, userId)
    }

    private var _userInfo: UserInfoEntity? = null
    var userInfo: UserInfoEntity?
        get() {
            // While the cache stays null, each read parses the stored JSON again.
            if (_userInfo == null) {
                _userInfo = GsonUtils.fromJson(saveSP.getString(KEY_USER), UserInfoEntity::class.java)
            }
            return _userInfo;
        }
        set(value) {
            _userInfo = value
        }

    private var _loginInfo: SDLoginEntity? = null
    var loginInfo: SDLoginEntity?
        get() {
            if (_loginInfo == null) {
                _loginInfo = GsonUtils.fromJson(saveSP.getString(KEY_LOGIN), SDLoginEntity::class.java)
            }
            return _loginInfo
        }
        set(value) {
            _loginInfo = value
        }

    fun saveUserInfo(userInfo: UserInfoEntity?) {
        _userInfo = userInfo
        saveSP.put(KEY_USER, GsonUtils.toJson(userInfo))
        // Subscribers are notified only here, not by the userInfo setter.
        EventBus.getDefault().post(UserInfoUpdatedEvent())
    }

    fun saveLoginInfo(loginInfo: SDLoginEntity?) {
        // Token and user id are persisted first, then the whole login record as JSON.
        saveToken(loginInfo?.accessToken.orEmpty())
        // A null loginInfo stores an empty user id.
        saveUserId(loginInfo?.userId?.toString().orEmpty())
        _loginInfo = loginInfo
        saveSP.put(KEY_LOGIN, GsonUtils.toJson(loginInfo))
    }

    fun isLogin(): Boolean {
            return !isNotLogin()
        }

    fun isNotLogin(): Boolean {
            // A missing phone, or a type of null or 0, means signed out.
            return userInfo?.phone.isNullOrEmpty() || (userInfo?.type ?: 0) == 0
        }

    fun isVip(): Boolean {
            // With payment switched off, or an experience VIP active, every user counts as VIP;
            // otherwise type 2 or above does, so type 1 does not.
            if (!ConfigUtil.isOpenPay()) return true
            if (ExperienceUtil.isExperienceVip) return true
            val info = userInfo ?: return false
            return info.type > 1
        }

    /**
     * Depends on the type code alone, ignoring the pay switch and experience status.
     */
    fun isNotVip(): Boolean = getVipRole() == VipRole.非会员

    /**
     * Null, or any code outside 1..5 such as 6, gives 非会员.
     */
    fun getVipRole(role: Int? = userInfo?.type): VipRole {
        return when (role) {
            1 -> VipRole.非会员
            2 -> VipRole.季度会员
            3 -> VipRole.永久会员
            4 -> VipRole.年度会员
            5 -> VipRole.月度会员
            else -> VipRole.非会员
        }
    }
}
