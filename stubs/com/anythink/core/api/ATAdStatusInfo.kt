// TopOn SDK stand-in: the status of a placement's cached ad.
package com.anythink.core.api

class ATAdStatusInfo(val aTTopAdInfo: ATAdInfo?)
