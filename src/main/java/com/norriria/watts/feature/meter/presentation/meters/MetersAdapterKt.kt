package com.norriria.watts.feature.meter.presentation.meters
