// AMap search SDK stand-in: the taxi ride of a bus route step (the stand-in's routes take none).
package com.amap.api.services.route;

import java.io.Serializable;

public class TaxiItem implements Serializable {
}
