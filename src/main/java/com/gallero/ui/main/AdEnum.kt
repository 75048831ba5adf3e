/*
 * Names the actions that can follow a rewarded video.
 */
package com.gallero.ui.main

enum class AdEnum {
    HOW_TO_PLAY,
    MORE_GAMES,
    PLAY,
    SKINS
}
