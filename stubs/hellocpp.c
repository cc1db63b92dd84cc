/* Stand-in for the game's native library (its C++ code is not here): it logs what the game is told. */
#include <jni.h>

static void tell(JNIEnv *env, const char *callBack, jstring alias)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, callBack), alias);
}

JNIEXPORT void JNICALL Java_org_zaltatix_sns_MMSNSHelper_buyItemOKAndroidCallBack(JNIEnv *env, jclass c, jstring alias)
{
	tell(env, "buyItemOKAndroidCallBack", alias);
}

JNIEXPORT void JNICALL Java_org_zaltatix_sns_MMSNSHelper_buyItemErrorAndroidCallBack(JNIEnv *env, jclass c, jstring alias)
{
	tell(env, "buyItemErrorAndroidCallBack", alias);
}
