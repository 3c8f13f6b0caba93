package com.zendeza.yx.weather

/** Animation helper of the weather screen; the screen only creates it and runs no animation. */
class AnimationUtil
