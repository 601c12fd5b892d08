package com.norriria.watts.component.quarterpicker
