package com.zennora.adsdk.consts;

/**
 * If ordinals are ever stored, append new models at the end.
 */
public enum WiFiADModel {
  AD_MODEL_LARGE, //大图
  AD_MODEL_BIG,   //大图
  AD_MODEL_LIGHT_BIG,
  AD_MODEL_LIGHT_MIDDLE,
  AD_MODEL_MIDDLE,//中图
  AD_MODEL_BANNER        //横标
}
