{"contactInfo":[{"firstName": "ad-valley-tires.png", "lastName": "http://www.valleytires.example/"}]}
