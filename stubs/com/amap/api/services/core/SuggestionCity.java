// AMap search SDK stand-in: a city suggested when a search finds nothing (the stand-in's data suggests none).
package com.amap.api.services.core;

public class SuggestionCity {
}
